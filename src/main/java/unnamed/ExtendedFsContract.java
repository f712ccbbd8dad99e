/*
 * Interface that extends FsContract and declares no members of its own.
 */
package unnamed;

public interface ExtendedFsContract extends FsContract {
}
