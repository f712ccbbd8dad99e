package unnamed;

/**
 * Stand-in for the coroutine runtime's result helpers: a continuation resumes with either a value
 * or a Failure that carries the exception.
 */
public final class ResultKt {
   private ResultKt() {
   }

   public static final class Failure {
      public final Throwable exception;

      public Failure(Throwable exception) {
         this.exception = exception;
      }
   }

   public static Object createFailure(Throwable exception) {
      return new Failure(exception);
   }

   public static void throwOnFailure(Object result) {
      if (result instanceof Failure) {
         Throwable exception = ((Failure) result).exception;
         if (exception instanceof RuntimeException) throw (RuntimeException) exception;
         if (exception instanceof Error) throw (Error) exception;
         throw new RuntimeException(exception);
      }
   }
}
