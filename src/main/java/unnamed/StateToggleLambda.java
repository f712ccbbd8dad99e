package unnamed;

/**
 * Sets a state, by mode: 3 and 5 open a menu (true), 4 and 6 close it, 7 closes the new-folder
 * dialog (false), 8 closes the details dialog (null), 9 opens the new-folder dialog (true).
 */
public final class StateToggleLambda implements Function0 {
   public final MutableStateRef state;
   public final int mode;

   public StateToggleLambda(MutableStateRef state, int mode) {
      this.state = state;
      this.mode = mode;
   }

   @Override
   public Object invoke() {
      state.setValue(mode == 8 ? null : mode == 3 || mode == 5 || mode == 9 ? Boolean.TRUE : Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
