/*
 * Suspending lambda with two bodies, chosen by variant. Variant 0 makes one FlowEmitter.emitValue
 * call with the held scale and Config. Variant 1 keeps posting an EmitRequest to the frame clock
 * of its context until its scope goes inactive. invoke gets a fresh instance from create and runs
 * invokeSuspend on it, and resumeLabel, source and scale carry state across suspensions.
 */
package unnamed

class CoroutineFloatAction : SuspendLambda, Function2 {
    /**
     * Either 0 or 1, fixed by the constructor that ran; it decides what create copies and which
     * branch invokeSuspend runs.
     */
    val variant: Int
    /**
     * 0 before the first run and 1 once a suspension point is passed; any other value is reported
     * as an illegal resume.
     */
    var resumeLabel: Int = 0
    /**
     * Holds the SourceHolder in variant 0 but the CoroutineScope given to create in variant 1, so
     * its type depends on variant.
     */
    var source: Any? = null
    var scale: Float = 0f
    val target: Any?

    constructor(source: SourceHolder, scale: Float, target: Config, completion: Continuation?) : super(2, completion) {
        this.variant = 0
        this.source = source
        this.scale = scale
        this.target = target
    }

    constructor(target: FlowSource, completion: Continuation?) : super(2, completion) {
        this.variant = 1
        this.target = target
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as CoroutineScope) as CoroutineFloatAction).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        if (variant == 0) {
            // Variant 0 ignores value; the new instance reuses the same holder, scale and Config.
            return CoroutineFloatAction(source as SourceHolder, scale, target as Config, completion)
        }
        val action = CoroutineFloatAction(target as FlowSource, completion)
        // Variant 1 keeps the scope from invoke so that invokeSuspend can read it and test
        // isActive.
        action.source = value
        return action
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant == 0) {
            return when (resumeLabel) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val emitter = (source as SourceHolder).emitter as FlowEmitter
                    resumeLabel = 1
                    // resumeLabel is already 1, so if emitValue suspends, the later resume goes to
                    // the branch that only rethrows a failure.
                    if (FlowEmitter.emitValue(emitter, scale, target as Config, this) == suspended) {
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
        // Variant 1 keeps sending requests until the scope is no longer active.
        val currentScope: CoroutineScope
        var currentScale: Float
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                IllegalStateReporter.report("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentScale = scale
            currentScope = source as CoroutineScope
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            currentScope = source as CoroutineScope
            // Scale is read from the context only on the first run; after a resume it is restored
            // from the scale field.
            currentScale = FloatConverter.scaleFor(currentScope.coroutineContext)
        }
        while (ActiveChecks.isActive(currentScope)) {
            val flowSource = target as FlowSource
            val request = EmitRequest(flowSource, currentScale)
            // Storing scope and scale before suspending lets the resume branch above rebuild both
            // locals.
            source = currentScope
            scale = currentScale
            resumeLabel = 1
            // On resume the loop rechecks isActive, so an inactive scope ends the loop with Unit.INSTANCE.
            if (FlowUtilsKt.clockOf(this.context).runOnFrame(request, this) == suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}
