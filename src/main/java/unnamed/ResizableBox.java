/*
 * Measures and places one child whose size and offset depend on the pressed and checked flags and
 * on whether the child reports any intrinsic content. Each measure pass computes a target width
 * and offset and launches an animation coroutine whenever a target differs from the one an
 * existing animation aims at. The child is then laid out at the current animated size. The first
 * pass records its width and offset as the initial values, and onAttach starts a further coroutine
 * on the node's scope.
 */
package unnamed;

public final class ResizableBox extends ModifierNode implements LayoutNodeModifier {
   /**
    * NaN means no measure pass has run yet; both initial values are filled together on the first
    * pass.
    */
   public float initialSize = Float.NaN;
   public float initialOffset = Float.NaN;
   public InteractionTracker interactions;
   public boolean checked;
   public boolean pressed;
   public InteractionRecord animation;
   public FlowEmitter sizeAnimation;
   public FlowEmitter offsetAnimation;

   @Override
   public boolean canScroll() {
      return false;
   }

   @Override
   public void onAttach() {
      BuildersKt.launch(this.getCoroutineScope(), null, new NodeCoroutine(this, null, 12), 3);
   }

   @Override
   public LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
      float thinStroke = FileBrowserUi.TrackOutlineWidth;
      // The child counts as having content only when both its maximum intrinsic height at the
      // maximum width and its maximum intrinsic width at the maximum height are nonzero.
      boolean hasContent = measurable.maxIntrinsicHeight(ConstraintValues.maxWidth(constraints)) != 0
            && measurable.maxIntrinsicWidth(ConstraintValues.maxHeight(constraints)) != 0;
      // A pressed thumb always uses the handle size. Otherwise the unselected width applies only
      // when there is no content and the switch is not checked.
      float width = scope.toPx(this.pressed
            ? FileBrowserUi.HandleSize
            : !hasContent && !this.checked ? SwitchDimens.unselectedHandleWidth : SwitchDimens.selectedHandleWidth);
      FlowEmitter sizeState = this.sizeAnimation;
      // A running size animation supplies the current value; otherwise the target width is used.
      // The int cast truncates toward zero, so 23.7 px becomes 23.
      int size = (int) (sizeState != null ? ((Number) sizeState.currentValue()).floatValue() : width);
      if (size < 0) {
         Checks.fail("width and height must be >= 0");
      }

      // All four constraint bounds are set to size, so the child is forced into a size-by-size
      // square.
      PlaceableChild shape = measurable.measure(ConstraintFactory.fixed(size, size, size, size));
      // The default offset centers the width within the track height. For example, a 32 dp track
      // and a 16 dp width give (32 - 16) / 2 = 8 dp, which is then converted to pixels.
      float offset = scope.toPx((SwitchDimens.trackHeight - scope.toDp(width)) / 2.0F);
      // The far stop is the track width less the selected handle width and the edge inset.
      float maxOffset = scope.toPx(SwitchDimens.trackWidth - SwitchDimens.selectedHandleWidth - SwitchDimens.edgeInset);
      // Pressed and checked stops one thin stroke short of the far edge.
      if (this.pressed && this.checked) {
         offset = maxOffset - scope.toPx(thinStroke);
      } else if (this.pressed && !this.checked) {
         // Pressed but unchecked sits one thin stroke in from the start.
         offset = scope.toPx(thinStroke);
      } else if (this.checked) {
         offset = maxOffset;
      }

      FlowEmitter sizeAnimation = this.sizeAnimation;
      Float targetSize;
      if (sizeAnimation != null) {
         targetSize = (Float) sizeAnimation.targetState.getValue();
      } else {
         targetSize = null;
      }

      // A new coroutine with the width is launched only when no size animation exists or its
      // target differs, so repeated passes with an unchanged width start nothing.
      if (targetSize == null || targetSize.floatValue() != width) {
         BuildersKt.launch(this.getCoroutineScope(), null, new FloatValueLambda(this, width, null, 0), 3);
      }

      FlowEmitter offsetAnimation = this.offsetAnimation;
      Float targetOffset;
      if (offsetAnimation != null) {
         targetOffset = (Float) offsetAnimation.targetState.getValue();
      } else {
         targetOffset = null;
      }

      // The offset animation follows the same rule, using its own lambda variant.
      if (targetOffset == null || targetOffset.floatValue() != offset) {
         BuildersKt.launch(this.getCoroutineScope(), null, new FloatValueLambda(this, offset, null, 1), 3);
      }

      // The initial values are set only on the first pass; later passes leave them untouched.
      if (Float.isNaN(this.initialSize) && Float.isNaN(this.initialOffset)) {
         this.initialSize = width;
         this.initialOffset = offset;
      }

      PlaceAction placement = new PlaceAction(shape, this, offset);
      // The reported layout is size by size with an empty map, and the placement carries the
      // offset chosen above.
      return scope.layout(size, size, EmptyMap.INSTANCE, placement);
   }
}
