package unnamed;

/** Stand-in for the gesture runtime's awaitFirstDown with its defaults (unconsumed downs, main pass). */
public final class PointerAwaits {
   private PointerAwaits() {
   }

   public static Object awaitDown(PointerAwaitScope scope, Continuation continuation) {
      return GestureSupport.awaitDown(scope, true, PointerPass.Main, continuation);
   }
}
