/*
 * Each instance does one suspending step. invoke builds a fresh copy through create, carrying over
 * the captured box or holder, and then calls invokeSuspend on that copy. Variants 0 and 1 pass the
 * stored float to FlowEmitter.emitTarget and finish with Unit. The third variant packs the float
 * into a DelayDuration, passes it to the node's offset action, and turns the low half of the
 * action's result back into a Float. All variants guard their label the same way: 0 starts the
 * work, 1 only rethrows a failure, and any other label ends in Failures.illegalState.
 */
package unnamed

/**
 * Suspend block with three variants picked by switchIndex: 0 animates box.sizeAnimation, 1 animates
 * box.offsetAnimation, and any other value runs the offset action stored in the holder's node config.
 * label 0 means not started; 1 means resumed after the only suspension point.
 */
class FloatValueLambda : SuspendLambda, Function2 {
  @JvmField var label = 0
  @JvmField val switchIndex: Int
  @JvmField val captured: Any?
  @JvmField var value = 0f

  constructor(box: ResizableBox?, value: Float, completion: Continuation?, switchIndex: Int) : super(2, completion) {
    this.switchIndex = switchIndex
    captured = box
    this.value = value
  }

  /**
   * This constructor fixes switchIndex at 2 and leaves value at 0f until create assigns it.
   */
  constructor(holder: NodeHolder?, completion: Continuation?) : super(2, completion) {
    switchIndex = 2
    captured = holder
  }

  override fun invoke(input: Any?, completion: Any?): Any? {
    val unit = Unit.INSTANCE
    return when (switchIndex) {
      0 -> {
        val scope = input as CoroutineScope?
        (create(completion as Continuation?, scope) as FloatValueLambda).invokeSuspend(unit)
      }
      1 -> {
        val scope = input as CoroutineScope?
        (create(completion as Continuation?, scope) as FloatValueLambda).invokeSuspend(unit)
      }
      else -> {
        // Only this branch reads input as a number, so a non-Number here fails the cast; branches
        // 0 and 1 pass the scope on, but create does not use it.
        val floatValue = (input as Number).toFloat()
        (create(completion as Continuation?, floatValue) as FloatValueLambda).invokeSuspend(unit)
      }
    }
  }

  override fun create(completion: Continuation?, input: Any?): Continuation {
    val captured = this.captured
    return when (switchIndex) {
      // Variants 0 and 1 copy the stored value and the box into the new instance and ignore input.
      0 -> FloatValueLambda(captured as ResizableBox?, value, completion, 0)
      1 -> FloatValueLambda(captured as ResizableBox?, value, completion, 1)
      else -> {
        val lambda = FloatValueLambda(captured as NodeHolder?, completion)
        lambda.value = (input as Number).toFloat()
        lambda
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    var outcome = result
    val unit = Unit.INSTANCE
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val captured = this.captured
    when (switchIndex) {
      0 -> {
        val box = captured as ResizableBox
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(outcome)
        } else {
          ResultKt.throwOnFailure(outcome)
          // With no size animation the block finishes without suspending.
          val sizeAnimation = box.sizeAnimation ?: return unit
          // A pressed box uses AnimationDefaults.snap instead of the box's own animation.
          val animation = if (box.pressed) AnimationDefaults.snap else box.animation
          // label becomes 1 before the call, so a later resume lands in the label 1 branch, which
          // only rethrows a failure and returns Unit.
          this.label = 1
          outcome = FlowEmitter.emitTarget(sizeAnimation, value, animation, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        return unit
      }
      1 -> {
        val box = captured as ResizableBox
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(outcome)
        } else {
          ResultKt.throwOnFailure(outcome)
          val offsetAnimation = box.offsetAnimation ?: return unit
          val animation = if (box.pressed) AnimationDefaults.snap else box.animation
          this.label = 1
          outcome = FlowEmitter.emitTarget(offsetAnimation, value, animation, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        return unit
      }
      else -> {
        val holder = captured as NodeHolder
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(outcome)
        } else {
          ResultKt.throwOnFailure(outcome)
          val delta = value
          val config = holder.node.config
          // A missing offset action throws the exception built by Exceptions.illegalState with the
          // message "Required value was null." before anything is packed.
          val offsetAction = config.entries.get(ActionKeys.offsetAction) as Function2? ?: throw Exceptions.illegalState("Required value was null.")
          holder.node.config.getValue(PropertyKeys.rangeInfo) as RangeInfo?
          // x = 0 in the high half, delta in the low half
          val packed =
            (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffFFffFFL)
          // Example: for delta = 1.0f, packed is 0x3F800000, because the high half is all zero bits.
          val offset = DelayDuration(packed)
          this.label = 1
          outcome = offsetAction.invoke(offset, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // Both paths reach this line with the action's DelayDuration, either returned directly or
        // delivered on resume. Its low 32 bits are read as a Float; for example, a packedValue of
        // 0x3F800000 gives 1.0f.
        val lowBits = ((outcome as DelayDuration).packedValue and 0xffFFffFFL).toInt()
        return Float.fromBits(lowBits)
      }
    }
  }
}
