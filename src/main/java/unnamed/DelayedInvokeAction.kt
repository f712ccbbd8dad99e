package unnamed

/** Coroutine body that hands [timing]'s duration to [invoker] together with [context]. */
class DelayedInvokeAction(
    val invoker: DelayRunner,
    val context: CoroutineContextRef,
    val timing: TimedConfig,
    completion: vo?,
    val variant: Int,
) : af1(2, completion), e40 {

    var resumeLabel: Int = 0

    override fun g(scope: Any?, completion: Any?): Any? =
        (o(completion as vo, scope as dq) as DelayedInvokeAction).q(cn1.a)

    /**
     * Any nonzero variant becomes 1. Both values run the same body here.
     */
    override fun o(completion: vo, value: Any?): vo =
        DelayedInvokeAction(invoker, context, timing, completion, if (variant == 0) 0 else 1)

    override fun q(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (resumeLabel) {
            0 -> {
                vk.Z(result)
                val duration: Long = timing.duration
                val delay = DelayDuration(duration)
                // The label is set before perform. If perform suspends, resumption lands in case 1
                // and completes without calling perform again.
                resumeLabel = 1
                if (invoker.perform(context, delay, this) == suspended) {
                    suspended
                } else cn1.a
            }
            1 -> {
                vk.Z(result)
                cn1.a
            }
            else -> {
                IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
