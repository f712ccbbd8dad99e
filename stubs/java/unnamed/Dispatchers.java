package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the coroutine runtime's dispatchers: a context element (the continuation
 * interceptor) that runs coroutine steps on its executor. Default is a pool sized to the CPUs,
 * Main the main looper; IoDispatcher is the pool for blocking work.
 */
public class Dispatchers implements ContextElement {
   public static final Dispatchers Default = new Dispatchers(pool(Math.max(2, Runtime.getRuntime().availableProcessors())));
   public static final Dispatchers Main = new Dispatchers(step -> new Handler(Looper.getMainLooper()).post(step)) {
      @Override
      public void dispatchLater(Runnable step, long millis) {
         new Handler(Looper.getMainLooper()).postDelayed(step, millis);
      }
   };
   /** The daemon thread that waits out delays. */
   static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(step -> {
      Thread thread = new Thread(step, "coroutine-timer");
      thread.setDaemon(true);
      return thread;
   });

   private final Executor executor;

   protected Dispatchers(Executor executor) {
      this.executor = executor;
   }

   /** A pool of up to threads daemon threads, so it does not keep the process alive. */
   protected static Executor pool(int threads) {
      return Executors.newFixedThreadPool(threads, step -> {
         Thread thread = new Thread(step, "coroutine");
         thread.setDaemon(true);
         return thread;
      });
   }

   public void dispatch(Runnable step) {
      executor.execute(step);
   }

   /** Runs step on this dispatcher once millis have passed. */
   public void dispatchLater(Runnable step, long millis) {
      TIMER.schedule(() -> dispatch(step), millis, TimeUnit.MILLISECONDS);
   }

   @Override
   public ContextKey getKey() {
      return ContextKeys.INTERCEPTOR;
   }
}
