package unnamed;

/**
 * Stand-in for the UI runtime's graphics layer modifier, with the parts the renderer draws: alpha
 * (0..1) and whether the content is clipped to the node's bounds.
 */
public final class LayerElement implements UiModifier {
   public final float alpha;
   public final boolean clip;

   public LayerElement(float alpha, boolean clip) {
      this.alpha = alpha;
      this.clip = clip;
   }
}
