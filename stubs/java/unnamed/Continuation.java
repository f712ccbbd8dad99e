package unnamed;

/**
 * Stand-in for the coroutine runtime's continuation: what runs when a suspended call resumes.
 */
public interface Continuation {
   CoroutineContext getContext();

   /**
    * result is the value, or a ResultKt.Failure carrying the exception.
    */
   void resumeWith(Object result);
}
