package unnamed;

/**
 * Stand-in for the text layout's base of layout constraints such as LineLimit.
 */
public abstract class LayoutSpec {
}
