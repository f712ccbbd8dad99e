package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Stand-in for the coroutine runtime's Job joined with the coroutine it tracks: the context element
 * its body runs under, the body's completion (resumeWith ends the body) and its scope. It completes
 * once the body and all child jobs have ended; then it resumes its joiners and, when it has a
 * caller (coroutineScope, withContext), the caller with the body's result (or the cancellation). cancel, or a failed body
 * or child, fails the cancellable suspensions registered with it and its children.
 */
open class Job(parent: CoroutineContext, private val caller: Continuation?) : ContextElement, Continuation, CoroutineScope {
    private val ctx: CoroutineContext = parent.plus(this)
    private val parentJob = parent.get(ContextKeys.JOB) as Job?
    private val handlers = ArrayList<Function1>()
    private val joiners = ArrayList<kotlin.coroutines.Continuation<kotlin.Unit>>()
    private var children = 0
    private var bodyDone = false
    private var done = false
    private var result: Any? = null

    /** What ended the job early: the cancel cause or the failure of its body or of a child. */
    @Volatile
    private var cause: Throwable? = null

    init {
        parentJob?.attach(this)
    }

    val isActive: Boolean
        get() = cause == null && !done

    override fun getKey(): ContextKey = ContextKeys.JOB

    override fun getContext(): CoroutineContext = ctx

    override fun getCoroutineContext(): CoroutineContext = ctx

    private fun attach(child: Job) {
        synchronized(this) { children++ }
        invokeOnCancellation { e -> child.fail(e as Throwable); Unit.INSTANCE }
    }

    /** Runs handler with the cause once this job is cancelled; at once if it already is. */
    fun invokeOnCancellation(handler: Function1) {
        val cancelCause = synchronized(this) {
            if (cause == null) handlers.add(handler)
            cause
        } ?: return
        handler.invoke(cancelCause)
    }

    open fun cancel(cause: CancellationException?) {
        fail(cause ?: CancellationException("Job was cancelled"))
    }

    private fun fail(e: Throwable) {
        val list = synchronized(this) {
            if (!isActive) return
            cause = e
            ArrayList(handlers).also { handlers.clear() }
        }
        for (handler in list) handler.invoke(e)
    }

    /**
     * Runs block with receiver as this job's body: on the context's dispatcher, or at once for
     * UNDISPATCHED or when the context has none.
     */
    fun start(start: CoroutineStart, receiver: Any?, block: Function2) {
        val body = Runnable {
            val e = cause
            val outcome = if (e != null && start != CoroutineStart.ATOMIC) ResultKt.createFailure(e)
            else try {
                block.invoke(receiver, this)
            } catch (t: Throwable) {
                ResultKt.createFailure(t)
            }
            if (outcome !== CoroutineSingletons.COROUTINE_SUSPENDED) resumeWith(outcome)
        }
        val dispatcher = ctx.get(ContextKeys.INTERCEPTOR)
        if (start == CoroutineStart.UNDISPATCHED || dispatcher !is Dispatchers) body.run() else dispatcher.dispatch(body)
    }

    /** The body ended with result (a value or a ResultKt.Failure). */
    override fun resumeWith(result: Any?) {
        if (result is ResultKt.Failure) {
            fail(result.exception)
            if (result.exception !is CancellationException) parentJob?.fail(result.exception)
        }
        synchronized(this) {
            this.result = result
            bodyDone = true
        }
        tryComplete()
    }

    private fun tryComplete() {
        val list = synchronized(this) {
            if (!bodyDone || children > 0 || done) return
            done = true
            ArrayList(joiners).also { joiners.clear() }
        }
        parentJob?.let {
            synchronized(it) { it.children-- }
            it.tryComplete()
        }
        for (joiner in list) joiner.resume(kotlin.Unit)
        val e = cause
        val outcome = if (e != null && (caller != null || e !is CancellationException)) ResultKt.createFailure(e) else result
        // A root job's failure has no one to go to, so it is thrown where the job ended.
        if (caller != null) caller.resumeWith(outcome)
        else if (parentJob == null && outcome is ResultKt.Failure && outcome.exception !is CancellationException) throw outcome.exception
    }

    /** Suspends until the job has completed. */
    suspend fun join() {
        if (synchronized(this) { done }) return
        suspendCoroutine<kotlin.Unit> { continuation -> if (!synchronized(this) { !done && joiners.add(continuation) }) continuation.resume(kotlin.Unit) }
    }
}
