package unnamed;

/**
 * Sets a state, by mode: 3 and 5 open a menu (true), 4 and 6 close it, 7 closes the new-folder
 * dialog (false), 8 closes the details, rename or delete dialog (null), 9 opens the new-folder
 * dialog (true), 10 sets the given value (opens a row's dialog for its entry).
 */
public final class StateToggleLambda implements Function0 {
   public final MutableStateRef state;
   public final int mode;
   public final Object value;

   public StateToggleLambda(MutableStateRef state, int mode) {
      this(state, null, mode);
   }

   public StateToggleLambda(MutableStateRef state, Object value, int mode) {
      this.state = state;
      this.value = value;
      this.mode = mode;
   }

   @Override
   public Object invoke() {
      state.setValue(mode == 10 ? value : mode == 8 ? null : mode == 3 || mode == 5 || mode == 9 ? Boolean.TRUE : Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
