package unnamed;

/**
 * Stand-in for the support library's consumer of an asynchronous result.
 */
public interface ResultCallback {
   void onResult(Object result);
}
