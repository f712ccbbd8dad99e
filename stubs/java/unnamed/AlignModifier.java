package unnamed;

// Stand-in for the UI runtime's align modifier: places a row child within the row's height by alignment.
public final class AlignModifier implements UiModifier {
   public final VerticalAlign alignment;

   public AlignModifier(VerticalAlign alignment) {
      this.alignment = alignment;
   }
}
