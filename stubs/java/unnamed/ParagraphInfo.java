package unnamed;

// Stand-in for the text library's paragraph info: one paragraph of a multi-paragraph text.
public final class ParagraphInfo {
   public final TextParagraph paragraph;

   public ParagraphInfo(TextParagraph paragraph) {
      this.paragraph = paragraph;
   }
}
