/*
 * Runs an upstream suspend block inside a ProducerScopeImpl, built from the stored ProducerState
 * and the caller's coroutine context; both switch indices behave the same way. invoke creates a
 * new instance that keeps the given scope in item, and invokeSuspend then calls upstream once. The
 * result is Unit or COROUTINE_SUSPENDED.
 */
package unnamed

class FlowCollectLambda : SuspendLambda, Function2 {
  @JvmField var label = 0
  @JvmField var item: Any? = null
  @JvmField val switchIndex: Int
  @JvmField val upstream: Function2
  @JvmField val scope: ProducerState?

  constructor(upstream: Function2, scope: ProducerState?, completion: Continuation?, switchIndex: Int) : super(2, completion) {
    this.switchIndex = switchIndex
    this.upstream = upstream
    this.scope = scope
  }

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val unit = Unit.INSTANCE
    val coroutineScope = scopeArg as CoroutineScope?
    val completion = completionArg as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, coroutineScope) as FlowCollectLambda).invokeSuspend(unit)
      else -> (create(completion, coroutineScope) as FlowCollectLambda).invokeSuspend(unit)
    }
  }

  override fun create(completion: Continuation?, value: Any?): Continuation {
    return when (switchIndex) {
      0 -> {
        val lambda = FlowCollectLambda(upstream, scope, completion, 0)
        // item holds the CoroutineScope given to invoke; invokeSuspend casts it to a non-null type.
        lambda.item = value
        lambda
      }
      else -> {
        val lambda = FlowCollectLambda(upstream, scope, completion, 1)
        lambda.item = value
        lambda
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    // outcome starts as Unit, so both a resume at label 1 and an upstream call that finishes
    // without suspending return Unit. Any other label returns null after Failures.illegalState.
    var outcome: Any? = Unit.INSTANCE
    val label = this.label
    if (label != 0) {
      if (label == 1) {
        ResultKt.throwOnFailure(result)
      } else {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        outcome = null
      }
    } else {
      ResultKt.throwOnFailure(result)
      val coroutineScope = item as CoroutineScope
      val wrapper = ProducerScopeImpl(scope, coroutineScope.coroutineContext)
      // label is set before upstream runs, so its eventual resume is taken as completion.
      this.label = 1
      if (upstream.invoke(wrapper, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
        outcome = CoroutineSingletons.COROUTINE_SUSPENDED
      }
    }
    return outcome
  }
}
