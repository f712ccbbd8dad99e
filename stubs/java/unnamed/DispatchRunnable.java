package unnamed;

/**
 * Stand-in for the support library's merged runnable class. Case 3 (the only one used) hands the
 * value to the result callback.
 */
public final class DispatchRunnable implements Runnable {
   public final int mode;
   public final Object target;
   public final Object value;

   public DispatchRunnable(int mode, Object target, Object value) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public void run() {
      if (mode != 3) throw new IllegalStateException("no case " + mode);
      ((ResultCallback) target).onResult(value);
   }
}
