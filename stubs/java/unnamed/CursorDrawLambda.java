package unnamed;

// Stand-in for the UI runtime's cursor drawing: on the canvas (the draw scope) that the content was drawn on, draws the cursor at the selection while it is visible and the field focused.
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
      if ((Boolean) animation.visible.getValue() && focus.isFocused()) {
         RectBounds cursor = layoutResult.cursorRect((int) (value.selection >> 32));
         android.graphics.Paint paint = new android.graphics.Paint();
         paint.setColor(NodeView.argb(brush.color));
         paint.setStrokeWidth(2.0F * android.content.res.Resources.getSystem().getDisplayMetrics().density);
         ((android.graphics.Canvas) drawScope).drawLine(cursor.left, cursor.top, cursor.left, cursor.bottom, paint);
      }
      return Unit.INSTANCE;
   }
}
