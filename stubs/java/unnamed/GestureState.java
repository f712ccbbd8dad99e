package unnamed;

/**
 * Stand-in for the UI runtime's state of a gesture-driven control: the mutex that runs one action
 * at a time (a higher priority cancels a running lower one), the receiver its actions get, and
 * whether an action is running.
 */
public class GestureState {
   public final ValueState inProgress = new ValueState(false);
   public final TaskMutex mutex;
   public final Object receiver;

   public GestureState(TaskMutex mutex, Object receiver) {
      this.mutex = mutex;
      this.receiver = receiver;
   }
}
