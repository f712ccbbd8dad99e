package unnamed;

/** Stand-in for the semantics properties that scroll code reads. */
public final class PropertyKeys {
   private PropertyKeys() {
   }

   /** The vertical scroll range, the same key the accessibility code reads. */
   public static final SemanticKey rangeInfo = SemanticProps.VerticalScroll;
}
