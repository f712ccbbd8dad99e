package unnamed

import java.util.ArrayList

/**
 * Restricted suspend block with three variants. Variant 0 reports the down position to target and
 * waits for the up. Variant 1 reports every pointer frame to target. Variant 2 keeps a
 * PointerTracker on a pressed pointer until none remain.
 */
class StateSyncCollector : RestrictedSuspendBlock, Function2 {
  @JvmField var label = 0
  @JvmField var item: Any? = null
  @JvmField val switchIndex: Int
  @JvmField val target: Any?

  constructor(target: Any?, completion: Continuation?, switchIndex: Int) : super(completion) {
    this.switchIndex = switchIndex
    this.target = target
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = Unit.INSTANCE
    val ff = p1 as PointerAwaitScope?
    val completion = p2 as Continuation?
    return when (switchIndex) {
      0 -> (create(completion, ff) as StateSyncCollector).invokeSuspend(unit)
      // Variant 1 reports suspension to the caller whatever invokeSuspend returns.
      1 -> {
        (create(completion, ff) as StateSyncCollector).invokeSuspend(unit)
        CoroutineSingletons.COROUTINE_SUSPENDED
      }
      else -> (create(completion, ff) as StateSyncCollector).invokeSuspend(unit)
    }
  }

  override fun create(completion: Continuation?, value: Any?): Continuation {
    val target = this.target
    return when (switchIndex) {
      0 -> {
        val r = StateSyncCollector(target as ValueCallback?, completion, 0)
        r.item = value
        r
      }
      1 -> {
        val r = StateSyncCollector(target as ValueCallback?, completion, 1)
        r.item = value
        r
      }
      else -> {
        // Variant 2 casts target to PointerTracker; the other two expect a ValueCallback.
        val r = StateSyncCollector(target as PointerTracker?, completion, 2)
        r.item = value
        r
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
        if (label == 2) {
          ResultKt.throwOnFailure(outcome)
        } else {
          val h: PointerAwaitScope?
          if (label != 0) {
            if (label != 1) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            h = item as PointerAwaitScope?
            ResultKt.throwOnFailure(outcome)
          } else {
            ResultKt.throwOnFailure(outcome)
            h = item as PointerAwaitScope?
            item = h
            this.label = 1
            outcome = PointerAwaits.awaitDown(h, this)
            if (outcome === suspended) {
              return suspended
            }
          }
          val yw = outcome as PointerChange
          // The down is consumed before target runs, so it stays consumed even if the callback
          // throws.
          yw.consume()
          val a1 = target as ValueCallback
          a1.invoke(DelayDuration(yw.position))
          item = null
          this.label = 2
          outcome = GestureSupport.awaitUp(h, PointerPass.Main, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // The up may be null, and it is consumed only when present.
        val yw = outcome as PointerChange?
        yw?.consume()
        return unit
      }
      1 -> {
        val label = this.label
        val h: PointerAwaitScope
        if (label != 0) {
          if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          h = item as PointerAwaitScope
          ResultKt.throwOnFailure(outcome)
        } else {
          ResultKt.throwOnFailure(outcome)
          h = item as PointerAwaitScope
          item = h
          this.label = 1
          outcome = h.awaitEvent(PointerPass.Initial, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // The loop leaves only by suspending. Each frame passes the negated
        // PointerFrameChecks.test result to target and then waits for the next Initial-pass event;
        // a resumed wait re-enters at label 1.
        do {
          val rw = outcome as PointerFrame?
          (target as ValueCallback).invoke(!PointerFrameChecks.test(rw))
          item = h
          this.label = 1
          outcome = h.awaitEvent(PointerPass.Initial, this)
        } while (outcome !== suspended)
        return suspended
      }
      else -> {
        val u = target as PointerTracker
        val label = this.label
        val h: PointerAwaitScope
        if (label == 2) {
          h = item as PointerAwaitScope
          ResultKt.throwOnFailure(outcome)
        } else {
          if (label != 0) {
            if (label != 1) {
              Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            h = item as PointerAwaitScope
            ResultKt.throwOnFailure(outcome)
          } else {
            ResultKt.throwOnFailure(outcome)
            h = item as PointerAwaitScope
            item = h
            this.label = 1
            outcome = GestureSupport.awaitDownDefault(h, this, 2)
            if (outcome === suspended) {
              return suspended
            }
          }
          val down = outcome as PointerChange
          // The down seeds the tracked id and position before any frame is read.
          u.pointerId = down.id
          u.position = down.position
          item = h
          this.label = 2
          outcome = h.awaitEvent(PointerPass.Main, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        do {
          val a1 = (outcome as PointerFrame).changes
          // keep only the pressed changes
          val yw1 = ArrayList<Any?>(a1.size)
          val count = a1.size
          for (i2 in 0..<count) {
            val o = a1.get(i2)
            if ((o as PointerChange).pressed) {
              yw1.add(o)
            }
          }
          var i1 = 0
          val size1 = yw1.size
          var match: Any?
          // prefer the change of the pointer already tracked
          while (true) {
            if (i1 >= size1) {
              match = null
              break
            }
            match = yw1.get(i1)
            if (PointerIds.equal((match as PointerChange).id, u.pointerId)) {
              break
            }
            i1++
          }
          // When the tracked pointer is no longer pressed, ListOps.elementOrNull picks another
          // pressed change and tracking switches to it.
          var yw = match as PointerChange?
          if (yw == null) {
            yw = ListOps.elementOrNull(yw1) as PointerChange?
          }
          if (yw != null) {
            u.pointerId = yw.id
            u.position = yw.position
          }
          // Without any pressed change, pointerId is set to -1L and the block returns Unit.
          if (yw1.isEmpty()) {
            u.pointerId = -1L
            return unit
          }
          item = h
          this.label = 2
          outcome = h.awaitEvent(PointerPass.Main, this)
        } while (outcome !== suspended)
        return suspended
      }
    }
  }
}
