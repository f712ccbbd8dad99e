package unnamed;

/**
 * Stand-in for the coroutine runtime's start modes: DEFAULT dispatches the body and skips it when
 * the job was cancelled first; ATOMIC dispatches it and runs it even then; UNDISPATCHED runs it at
 * once on the caller's thread.
 */
public enum CoroutineStart {
   DEFAULT, ATOMIC, UNDISPATCHED
}
