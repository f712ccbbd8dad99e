package unnamed;

// Stand-in for the text library's annotated string (its plain text; no spans are used).
public final class AnnotatedText {
   public final String text;

   public AnnotatedText(String text) {
      this.text = text;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof AnnotatedText a && text.equals(a.text);
   }

   @Override
   public int hashCode() {
      return text.hashCode();
   }

   @Override
   public String toString() {
      return text;
   }
}
