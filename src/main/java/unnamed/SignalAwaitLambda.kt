package unnamed

/**
 * switchIndex only selects the SignalCollector variant that collects owner.signal into target.
 */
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

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = Unit.INSTANCE
    val dq1 = p1 as CoroutineScope?
    val completion = p2 as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, dq1) as SignalAwaitLambda).invokeSuspend(unit)
      else -> (create(completion, dq1) as SignalAwaitLambda).invokeSuspend(unit)
    }
  }

  /**
   * The invoke argument is not kept, because the block needs only owner and target.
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
      val a1 = owner.signal
      val pg1 = when (switchIndex) {
        0 -> SignalCollector(target, 0)
        else -> SignalCollector(target, 1)
      }
      this.label = 1
      // The return value of collect is not examined. The block always reports suspension here and
      // returns Unit only when resumed at label 1.
      SignalFlow.collect(a1, pg1, this)
      outcome = CoroutineSingletons.COROUTINE_SUSPENDED
    }
    return outcome
  }
}
