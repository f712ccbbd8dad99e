/*
 * Abstract subclass of LayoutPrimitives that adds no members of its own.
 */
package unnamed;

public abstract class BaseLayoutPrimitives extends LayoutPrimitives {
}
