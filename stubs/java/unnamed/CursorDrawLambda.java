package unnamed;

// Stand-in for the UI runtime's cursor drawing: draws the content, then the cursor at the selection while it is visible.
public final class CursorDrawLambda implements Function1 {
   public final CursorAnimation animation;
   public final LayoutResultHolder layoutResult;
   public final TextValue value;
   public final FocusTracker focus;
   public final InputSpec brush;

   public CursorDrawLambda(CursorAnimation animation, LayoutResultHolder layoutResult, TextValue value, FocusTracker focus, InputSpec brush) {
      this.animation = animation;
      this.layoutResult = layoutResult;
      this.value = value;
      this.focus = focus;
      this.brush = brush;
   }

   @Override
   public Object invoke(Object drawScope) {
      throw new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }
}
