package unnamed;

/** Stand-in for the animation runtime's default specs. */
public final class AnimationDefaults {
   private AnimationDefaults() {
   }

   /** The snap spec: the value jumps to its target at once (a pressed switch thumb uses it). */
   public static final InteractionRecord snap = () -> 0;
}
