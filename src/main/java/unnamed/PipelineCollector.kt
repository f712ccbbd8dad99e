package unnamed

/**
 * Restricted suspend block with two variants. Variant 0 waits for a first down and passes it, with
 * the stored callbacks, to GestureHandlers.handle. Variant 1 runs a press: it launches a reset
 * task, reports the press, then waits for the up and reports a release or a tap.
 */
class PipelineCollector : RestrictedSuspendBlock, Function2 {
  @JvmField var label = 0
  @JvmField var item: Any? = null
  @JvmField val switchIndex: Int
  @JvmField val receiver: Any?
  @JvmField val transform: GestureCallback?
  @JvmField val collector: GestureCallback?
  @JvmField val extra: Any?
  @JvmField var source: Any? = null

  /**
   * Variant 0; source keeps the GestureContext for the whole run.
   */
  constructor(
    source: GestureContext?,
    receiver: GestureConfig?,
    transform: StartCallback?,
    collector: MoveCallback?,
    extra: EndCallback?,
    completion: Continuation?,
  ) : super(completion) {
    switchIndex = 0
    this.source = source
    this.receiver = receiver
    this.transform = transform
    this.collector = collector
    this.extra = extra
  }

  /**
   * Variant 1; source starts null and later holds the reset job during the down wait.
   */
  constructor(
    receiver: CoroutineScope?,
    transform: PressCallback?,
    collector: TapCallback?,
    extra: PressState?,
    completion: Continuation?,
  ) : super(completion) {
    switchIndex = 1
    this.receiver = receiver
    this.transform = transform
    this.collector = collector
    this.extra = extra
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = Unit.INSTANCE
    val scope = p1 as PointerAwaitScope?
    val completion = p2 as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, scope) as PipelineCollector).invokeSuspend(unit)
      else -> (create(completion, scope) as PipelineCollector).invokeSuspend(unit)
    }
  }

  override fun create(completion: Continuation?, value: Any?): Continuation {
    val extra = this.extra
    val collector = this.collector
    val transform = this.transform
    val receiver = this.receiver
    return when (switchIndex) {
      0 -> {
        val lambda = PipelineCollector(
          source as GestureContext?,
          receiver as GestureConfig?,
          transform as StartCallback?,
          collector as MoveCallback?,
          extra as EndCallback?,
          completion,
        )
        // item carries the PointerAwaitScope passed to invoke, and the block reads the scope from
        // there.
        lambda.item = value
        lambda
      }
      else -> {
        val lambda = PipelineCollector(
          receiver as CoroutineScope?,
          transform as PressCallback?,
          collector as TapCallback?,
          extra as PressState?,
          completion,
        )
        lambda.item = value
        lambda
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit = Unit.INSTANCE
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (switchIndex) {
      0 -> {
        val label = this.label
        val h: PointerAwaitScope?
        val owner: Any?
        if (label != 0) {
          if (label != 1) {
            // Label 2 is reached after handle suspended, so only its failure is checked.
            if (label == 2) {
              ResultKt.throwOnFailure(result)
              return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          h = item as PointerAwaitScope?
          ResultKt.throwOnFailure(result)
          owner = result
        } else {
          ResultKt.throwOnFailure(result)
          h = item as PointerAwaitScope?
          item = h
          this.label = 1
          owner = GestureSupport.awaitDown(h, false, PointerPass.Initial, this)
          if (owner === suspended) {
            return suspended
          }
        }
        val yw = owner as PointerChange?
        val i = source as GestureContext?
        val v = receiver as GestureConfig?
        val o3 = transform as StartCallback?
        val ti = collector as MoveCallback?
        val m2 = extra as EndCallback?
        item = null
        // The scope is dropped from item before the final call, since no later step reads it.
        this.label = 2
        if (GestureHandlers.handle(h, yw, i, v, o3, ti, m2, this) !== suspended) {
          return unit
        }
        return suspended
      }
      else -> {
        val dq1 = receiver as CoroutineScope?
        val vx = extra as PressState?
        val label = this.label
        val job: Job?
        val upResult: Any?
        if (label == 2) {
          job = item as Job?
          ResultKt.throwOnFailure(result)
          upResult = result
        } else {
          val h1: PointerAwaitScope?
          val downResult: Any?
          if (label != 0) {
            if (label != 1) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            // The job was kept in source because item held the scope during the first wait.
            job = source as Job?
            h1 = item as PointerAwaitScope?
            ResultKt.throwOnFailure(result)
            downResult = result
          } else {
            ResultKt.throwOnFailure(result)
            h1 = item as PointerAwaitScope?
            job = BuildersKt.launch(dq1, null, PressResetLambda(vx, null, 0), 1)
            // item and source keep the scope and the reset job across the down wait; the job is
            // passed to every later launchWith call in this press.
            item = h1
            source = job
            this.label = 1
            downResult = GestureSupport.awaitDownDefault(h1, this, 3)
            if (downResult === suspended) {
              return suspended
            }
          }
          val down = downResult as PointerChange
          // The down is consumed before the press callback is launched.
          down.consume()
          // The press callback is launched only when it differs from GestureSupport.noOpPress.
          val bi = transform as PressCallback?
          if (bi !== GestureSupport.noOpPress) {
            GestureSupport.launchWith(dq1, job, GestureLambda(bi, vx, down, null, 15))
          }
          // From here item holds the job and source is cleared, which is why label 2 reads the job
          // from item.
          item = job
          source = null
          this.label = 2
          upResult = GestureSupport.awaitUp(h1, PointerPass.Main, this)
          if (upResult === suspended) {
            return suspended
          }
        }
        // A null up reports release variant 0 and no tap. A real up is consumed, reports variant
        // 1, and passes its position to the tap callback.
        val yw = upResult as PointerChange?
        if (yw == null) {
          GestureSupport.launchWith(dq1, job, PressReleaseLambda(vx, null, 0))
        } else {
          yw.consume()
          GestureSupport.launchWith(dq1, job, PressReleaseLambda(vx, null, 1))
          val r = collector as TapCallback
          r.invoke(DelayDuration(yw.position))
        }
        return unit
      }
    }
  }
}
