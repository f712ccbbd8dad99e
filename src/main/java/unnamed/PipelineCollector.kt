/*
 * Runs one of two pointer-gesture sequences over a PointerAwaitScope, chosen by the constructor
 * that built the instance. Variant 0 awaits a first down on the Initial pass and hands it to
 * GestureHandlers.handle, together with the stored context, config, and start, move and end
 * callbacks. Variant 1 launches a press-reset job, waits for a down, runs the press callback under
 * that job, and waits for the up. It then launches a release lambda and reports a tap when an up
 * arrived. item carries the pointer scope or the job across suspensions.
 */
package unnamed

class PipelineCollector : RestrictedSuspendBlock, Function2 {
  @JvmField var label = 0
  @JvmField var item: Any? = null
  @JvmField val switchIndex: Int
  /**
   * Variant 0 stores a GestureConfig here and variant 1 a CoroutineScope. transform, collector and
   * extra also hold different callback types in each variant, and create and invokeSuspend cast
   * them back.
   */
  @JvmField val receiver: Any?
  @JvmField val transform: GestureCallback?
  @JvmField val collector: GestureCallback?
  @JvmField val extra: Any?
  @JvmField var source: Any? = null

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

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val unit = Unit.INSTANCE
    val scope = scopeArg as PointerAwaitScope?
    val completion = completionArg as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, scope) as PipelineCollector).invokeSuspend(unit)
      else -> (create(completion, scope) as PipelineCollector).invokeSuspend(unit)
    }
  }

  /**
   * create copies the captured fields into a new instance and keeps the scope from invoke in item.
   * In variant 1, source starts as null and receives the job only after it is launched.
   */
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
        val pointerScope: PointerAwaitScope?
        val downResult: Any?
        if (label != 0) {
          if (label != 1) {
            // Label 2 follows a suspended GestureHandlers.handle call, so resuming there only
            // rethrows a failure and finishes.
            if (label == 2) {
              ResultKt.throwOnFailure(result)
              return unit
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          pointerScope = item as PointerAwaitScope?
          ResultKt.throwOnFailure(result)
          downResult = result
        } else {
          ResultKt.throwOnFailure(result)
          pointerScope = item as PointerAwaitScope?
          item = pointerScope
          this.label = 1
          downResult = GestureSupport.awaitDown(pointerScope, false, PointerPass.Initial, this)
          if (downResult === suspended) {
            return suspended
          }
        }
        val down = downResult as PointerChange?
        val context = source as GestureContext?
        val config = receiver as GestureConfig?
        val onStart = transform as StartCallback?
        val onMove = collector as MoveCallback?
        val onEnd = extra as EndCallback?
        item = null
        this.label = 2
        if (GestureHandlers.handle(pointerScope, down, context, config, onStart, onMove, onEnd, this) !== suspended) {
          return unit
        }
        return suspended
      }
      else -> {
        val coroutineScope = receiver as CoroutineScope?
        val pressState = extra as PressState?
        val label = this.label
        val job: Job?
        val upResult: Any?
        if (label == 2) {
          job = item as Job?
          ResultKt.throwOnFailure(result)
          upResult = result
        } else {
          val pointerScope: PointerAwaitScope?
          val downResult: Any?
          if (label != 0) {
            if (label != 1) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            job = source as Job?
            pointerScope = item as PointerAwaitScope?
            ResultKt.throwOnFailure(result)
            downResult = result
          } else {
            ResultKt.throwOnFailure(result)
            pointerScope = item as PointerAwaitScope?
            job = BuildersKt.launch(coroutineScope, null, PressResetLambda(pressState, null, 0), 1)
            item = pointerScope
            source = job
            this.label = 1
            downResult = GestureSupport.awaitDownDefault(pointerScope, this, 3)
            if (downResult === suspended) {
              return suspended
            }
          }
          val down = downResult as PointerChange
          down.consume()
          val onPress = transform as PressCallback?
          if (onPress !== GestureSupport.noOpPress) {
            GestureSupport.launchWith(coroutineScope, job, GestureLambda(onPress, pressState, down, null, 15))
          }
          // During the up wait the job moves to item and source is cleared, so the label 2 resume
          // reads the job from item.
          item = job
          source = null
          this.label = 2
          upResult = GestureSupport.awaitUp(pointerScope, PointerPass.Main, this)
          if (upResult === suspended) {
            return suspended
          }
        }
        val up = upResult as PointerChange?
        if (up == null) {
          GestureSupport.launchWith(coroutineScope, job, PressReleaseLambda(pressState, null, 0))
        } else {
          up.consume()
          GestureSupport.launchWith(coroutineScope, job, PressReleaseLambda(pressState, null, 1))
          val onTap = collector as TapCallback
          onTap.invoke(DelayDuration(up.position))
        }
        return unit
      }
    }
  }
}
