/*
 * One-step suspending lambda: the first invokeSuspend wraps timing.duration in a DelayDuration and
 * finishes with Unit, whether or not invoker.perform suspends.
 */
package unnamed

/** Coroutine body that hands [timing]'s duration to [invoker] together with [context]. */
class DelayedInvokeAction(
    val invoker: DelayRunner,
    val context: CoroutineContextRef,
    val timing: TimedConfig,
    completion: Continuation?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2 {

    /**
     * 0 before the first run and 1 after perform has been called; other values are reported as an
     * illegal resume.
     */
    var resumeLabel: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation, scope as CoroutineScope) as DelayedInvokeAction).invokeSuspend(Unit.INSTANCE)

    override fun create(completion: Continuation, value: Any?): Continuation =
        DelayedInvokeAction(invoker, context, timing, completion, if (variant == 0) 0 else 1)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (resumeLabel) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val delay = DelayDuration(timing.duration)
                // Set before perform so that, if perform suspends, the resume lands in the branch
                // that only rethrows a failure.
                resumeLabel = 1
                if (invoker.perform(context, delay, this) == suspended) {
                    suspended
                } else Unit.INSTANCE
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                Unit.INSTANCE
            }
            else -> {
                IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
