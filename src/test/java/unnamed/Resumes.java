package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Test driver: the completion a suspend body runs under; it records how the body ended. */
final class Resumes implements Continuation {
   /** Runs each step at once. */
   static final Dispatchers DIRECT = new Dispatchers(Runnable::run) {
   };

   private final CoroutineContext context;
   private final CountDownLatch ended = new CountDownLatch(1);
   volatile Object result;

   Resumes() {
      this(EmptyContext.INSTANCE);
   }

   Resumes(CoroutineContext context) {
      this.context = context;
   }

   @Override
   public CoroutineContext getContext() {
      return context;
   }

   @Override
   public void resumeWith(Object result) {
      this.result = result;
      ended.countDown();
   }

   /** What the body ended with: returned, or, when it suspended, what it resumed this with. */
   Object outcome(Object returned) {
      return returned == CoroutineSingletons.COROUTINE_SUSPENDED ? result : returned;
   }

   Throwable failure() {
      return result instanceof ResultKt.Failure ? ((ResultKt.Failure) result).exception : null;
   }

   Resumes await() throws InterruptedException {
      assertTrue("body ended", ended.await(10, TimeUnit.SECONDS));
      return this;
   }
}
