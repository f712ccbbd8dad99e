package unnamed;

/**
 * Stand-in for the platform contract interface that ExtendedFsContract extends; it declares no
 * members that the project calls.
 */
public interface FsContract {
}
