/*
 * Collects owner.signal into a SignalCollector built on the target, passing the switch index on as
 * the collector's variant. On its first run invokeSuspend returns COROUTINE_SUSPENDED whatever
 * collect gave back. It returns Unit once resumed at label 1, and null after Failures.illegalState
 * for any other label.
 */
package unnamed

class SignalAwaitLambda : SuspendLambda, Function2 {
  @JvmField var label = 0
  @JvmField val switchIndex: Int
  @JvmField val owner: SignalOwner
  @JvmField val target: SignalTarget?

  constructor(owner: SignalOwner, target: SignalTarget?, completion: Continuation?, switchIndex: Int) : super(2, completion) {
    this.switchIndex = switchIndex
    this.owner = owner
    this.target = target
  }

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val unit = Unit.INSTANCE
    val coroutineScope = scopeArg as CoroutineScope?
    val completion = completionArg as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, coroutineScope) as SignalAwaitLambda).invokeSuspend(unit)
      else -> (create(completion, coroutineScope) as SignalAwaitLambda).invokeSuspend(unit)
    }
  }

  /**
   * create ignores value, so the scope given to invoke is not kept.
   */
  override fun create(completion: Continuation?, value: Any?): Continuation {
    return when (switchIndex) {
      0 -> SignalAwaitLambda(owner, target, completion, 0)
      else -> SignalAwaitLambda(owner, target, completion, 1)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome: Any? = null
    val label = this.label
    if (label != 0) {
      if (label == 1) {
        ResultKt.throwOnFailure(result)
        outcome = Unit.INSTANCE
      } else {
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
      }
    } else {
      ResultKt.throwOnFailure(result)
      val signal = owner.signal
      val collector = when (switchIndex) {
        0 -> SignalCollector(target, 0)
        else -> SignalCollector(target, 1)
      }
      // label is set before collect, so the later resume returns Unit.
      this.label = 1
      SignalFlow.collect(signal, collector, this)
      outcome = CoroutineSingletons.COROUTINE_SUSPENDED
    }
    return outcome
  }
}
