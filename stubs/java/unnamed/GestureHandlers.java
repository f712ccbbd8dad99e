package unnamed;

/** Stand-in for the gesture runtime's drag detection that follows a first down. */
public final class GestureHandlers {
   private GestureHandlers() {
   }

   public static Object handle(PointerAwaitScope scope, PointerChange down, GestureContext context, GestureConfig config,
         StartCallback onStart, MoveCallback onMove, EndCallback onEnd, Continuation continuation) {
      throw new UnsupportedOperationException("waits for drag detection (issue 7)");
   }
}
