package unnamed;

/**
 * Stand-in for the UI runtime's value of a text field: its text and its selection (start in the
 * high 32 bits, end in the low 32 bits).
 */
public final class TextValue {
   public final AnnotatedText annotated;
   public final long selection;

   public TextValue(AnnotatedText annotated, long selection) {
      this.annotated = annotated;
      this.selection = selection;
   }
}
