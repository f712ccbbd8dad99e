package unnamed

/**
 * Two coroutine bodies share this class, selected by variant. 0 emits scale once through the
 * holder's emitter. 1 keeps sending frame requests while its scope stays active.
 */
class CoroutineFloatAction : af1, e40 {
    val variant: Int
    var resumeLabel: Int = 0
    var source: Any? = null
    var scale: Float = 0f
    val target: Any?

    constructor(source: SourceHolder, scale: Float, target: Config, completion: vo?) : super(2, completion) {
        this.variant = 0
        this.source = source
        this.scale = scale
        this.target = target
    }

    constructor(target: FlowSource, completion: vo?) : super(2, completion) {
        this.variant = 1
        this.target = target
    }

    override fun g(scope: Any?, completion: Any?): Any? {
        return (o(completion as vo, scope as dq) as CoroutineFloatAction).q(cn1.a)
    }

    /**
     * Each call builds a fresh instance, so resumeLabel starts at 0. For variant 1 the incoming
     * value becomes the scope kept in source.
     */
    override fun o(completion: vo, value: Any?): vo {
        if (variant == 0) {
            return CoroutineFloatAction(source as SourceHolder, scale, target as Config, completion)
        }
        val action = CoroutineFloatAction(target as FlowSource, completion)
        action.source = value
        return action
    }

    override fun q(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (variant == 0) {
            return when (resumeLabel) {
                0 -> {
                    vk.Z(result)
                    val emitter = (source as SourceHolder).emitter as FlowEmitter
                    // The label is set before the call, so a suspended emit resumes in case 1,
                    // which only finishes.
                    resumeLabel = 1
                    if (FlowEmitter.emitValue(emitter, scale, target as Config, this) == suspended) {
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
        // Variant 1 keeps sending requests until the scope is no longer active.
        val currentScope: dq
        var currentScale: Float
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentScale = scale
            currentScope = source as dq
            vk.Z(result)
        } else {
            vk.Z(result)
            currentScope = source as dq
            // Scale is computed once, on first entry. Later resumes reuse the saved field and do
            // not recompute it.
            currentScale = FloatConverter.scaleFor(currentScope.f())
        }
        while (ActiveChecks.isActive(currentScope)) {
            val flowSource = target as FlowSource
            val request = EmitRequest(flowSource, currentScale)
            // Scope and scale are saved before each suspending call because locals do not survive
            // suspension. The resume branch reads them back.
            source = currentScope
            scale = currentScale
            resumeLabel = 1
            // On resume the loop rechecks isActive, so an inactive scope ends the loop with cn1.a.
            if (FlowUtilsKt.clockOf(this.f).runOnFrame(request, this) == suspended) {
                return suspended
            }
        }
        return cn1.a
    }
}
