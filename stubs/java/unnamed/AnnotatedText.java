package unnamed;

// Stand-in for the text library's annotated string (its plain text; no spans are used); a
// CharSequence like the original.
public final class AnnotatedText implements CharSequence {
   public final String text;

   public AnnotatedText(String text) {
      this.text = text;
   }

   @Override
   public int length() {
      return text.length();
   }

   @Override
   public char charAt(int index) {
      return text.charAt(index);
   }

   @Override
   public CharSequence subSequence(int start, int end) {
      return text.subSequence(start, end);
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
