/*
 * Runs three pointer-input suspend blocks over a PointerAwaitScope, chosen by switchIndex; item
 * keeps the scope across suspensions. Variant 0 awaits a down, consumes it, reports its position
 * to a ValueCallback, and then awaits and consumes the up. Variant 1 loops on Initial-pass events
 * and reports to the callback the negation of PointerFrameChecks.test for each frame. Variant 2
 * follows one pressed pointer in a PointerTracker across Main-pass frames until no change is
 * pressed.
 */
package unnamed

import java.util.ArrayList

class StateSyncCollector : RestrictedSuspendBlock, Function2 {
  @JvmField var label = 0
  @JvmField var item: Any? = null
  @JvmField val switchIndex: Int
  @JvmField val target: Any?

  constructor(target: Any?, completion: Continuation?, switchIndex: Int) : super(completion) {
    this.switchIndex = switchIndex
    this.target = target
  }

  override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
    val unit = Unit.INSTANCE
    val scope = scopeArg as PointerAwaitScope?
    val completion = completionArg as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, scope) as StateSyncCollector).invokeSuspend(unit)
      // For variant 1, invoke returns COROUTINE_SUSPENDED regardless of what invokeSuspend
      // returned. A fresh instance can only leave its endless loop by suspending.
      1 -> {
        (create(completion, scope) as StateSyncCollector).invokeSuspend(unit)
        CoroutineSingletons.COROUTINE_SUSPENDED
      }
      else -> (create(completion, scope) as StateSyncCollector).invokeSuspend(unit)
    }
  }

  /**
   * create keeps the scope from invoke in item. target is cast to ValueCallback for variants 0 and
   * 1, and to PointerTracker otherwise.
   */
  override fun create(completion: Continuation?, value: Any?): Continuation {
    val target = this.target
    return when (switchIndex) {
      0 -> {
        val lambda = StateSyncCollector(target as ValueCallback?, completion, 0)
        lambda.item = value
        lambda
      }
      1 -> {
        val lambda = StateSyncCollector(target as ValueCallback?, completion, 1)
        lambda.item = value
        lambda
      }
      else -> {
        val lambda = StateSyncCollector(target as PointerTracker?, completion, 2)
        lambda.item = value
        lambda
      }
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val unit = Unit.INSTANCE
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    var outcome = result
    when (switchIndex) {
      0 -> {
        val label = this.label
        // Label 2 is the resume after the up wait. The up may be null and is consumed only when
        // present.
        if (label == 2) {
          ResultKt.throwOnFailure(outcome)
        } else {
          val pointerScope: PointerAwaitScope?
          if (label != 0) {
            if (label != 1) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            pointerScope = item as PointerAwaitScope?
            ResultKt.throwOnFailure(outcome)
          } else {
            ResultKt.throwOnFailure(outcome)
            pointerScope = item as PointerAwaitScope?
            item = pointerScope
            this.label = 1
            outcome = PointerAwaits.awaitDown(pointerScope, this)
            if (outcome === suspended) {
              return suspended
            }
          }
          val down = outcome as PointerChange
          down.consume()
          val callback = target as ValueCallback
          callback.invoke(DelayDuration(down.position))
          // item is cleared before the up wait because the label 2 path does not read the scope.
          item = null
          this.label = 2
          outcome = GestureSupport.awaitUp(pointerScope, PointerPass.Main, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        val up = outcome as PointerChange?
        up?.consume()
        return unit
      }
      1 -> {
        val label = this.label
        val pointerScope: PointerAwaitScope
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          pointerScope = item as PointerAwaitScope
          ResultKt.throwOnFailure(outcome)
        } else {
          ResultKt.throwOnFailure(outcome)
          pointerScope = item as PointerAwaitScope
          item = pointerScope
          this.label = 1
          outcome = pointerScope.awaitEvent(PointerPass.Initial, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // Each frame that arrives without suspending is reported, and the loop awaits again. A
        // resume enters here with its frame, so every frame is reported once, and the block only
        // leaves by suspending.
        do {
          val frame = outcome as PointerFrame?
          (target as ValueCallback).invoke(!PointerFrameChecks.test(frame))
          item = pointerScope
          this.label = 1
          outcome = pointerScope.awaitEvent(PointerPass.Initial, this)
        } while (outcome !== suspended)
        return suspended
      }
      else -> {
        val tracker = target as PointerTracker
        val label = this.label
        val pointerScope: PointerAwaitScope
        // Label 2 resumes with a Main-pass frame and goes straight to the frame loop. Label 1
        // resumes with the first down, which still has to seed the tracker.
        if (label == 2) {
          pointerScope = item as PointerAwaitScope
          ResultKt.throwOnFailure(outcome)
        } else {
          if (label != 0) {
            if (label != 1) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            pointerScope = item as PointerAwaitScope
            ResultKt.throwOnFailure(outcome)
          } else {
            ResultKt.throwOnFailure(outcome)
            pointerScope = item as PointerAwaitScope
            item = pointerScope
            this.label = 1
            outcome = GestureSupport.awaitDownDefault(pointerScope, this, 2)
            if (outcome === suspended) {
              return suspended
            }
          }
          val down = outcome as PointerChange
          // The tracker is seeded with the down's id and position before any frame is read.
          tracker.pointerId = down.id
          tracker.position = down.position
          item = pointerScope
          this.label = 2
          outcome = pointerScope.awaitEvent(PointerPass.Main, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        do {
          val changes = (outcome as PointerFrame).changes
          // keep only the pressed changes
          val pressed = ArrayList<Any?>(changes.size)
          val count = changes.size
          for (index in 0..<count) {
            val change = changes.get(index)
            if (change.pressed) {
              pressed.add(change)
            }
          }
          // The tracked pointer is kept while it stays pressed. Otherwise the tracker moves to the
          // change that ListOps.elementOrNull picks from the pressed list. For example, pressed
          // ids [3, 5] with tracked id 5 keep 5; with tracked id 7, the tracker switches to the
          // picked change.
          var pressedIndex = 0
          val pressedCount = pressed.size
          var match: Any?
          // prefer the change of the pointer already tracked
          while (true) {
            if (pressedIndex >= pressedCount) {
              match = null
              break
            }
            match = pressed.get(pressedIndex)
            if (PointerIds.equal((match as PointerChange).id, tracker.pointerId)) {
              break
            }
            pressedIndex++
          }
          var next = match as PointerChange?
          if (next == null) {
            next = ListOps.elementOrNull(pressed) as PointerChange?
          }
          if (next != null) {
            tracker.pointerId = next.id
            tracker.position = next.position
          }
          // Once no change is pressed, pointerId becomes -1 and the block returns Unit. Otherwise
          // it waits for the next Main-pass frame, looping for as long as frames arrive without
          // suspending.
          if (pressed.isEmpty()) {
            tracker.pointerId = -1L
            return unit
          }
          item = pointerScope
          this.label = 2
          outcome = pointerScope.awaitEvent(PointerPass.Main, this)
        } while (outcome !== suspended)
        return suspended
      }
    }
  }
}
