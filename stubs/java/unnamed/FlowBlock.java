/*
 * Runs reader while recording the states it reads, emits the result, then parks on a continuation
 * that the apply observer wakes; when an applied set contains a recorded state, it reads again and
 * emits only a value unequal to the last one.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the snapshot flow's body: with a collector as receiver it runs reader, emits the
 * value, and again each time a state that reader read changes (equal values are skipped). Changes
 * come from the global snapshot's apply observers; the observer is removed when the body ends.
 */
public final class FlowBlock extends SuspendLambda implements Function2 {
   public final Function0 reader;
   private FlowSink collector;
   private int label;
   private Object lastValue;
   private final Set<Object> readSet = new HashSet<>();
   private final ConcurrentLinkedQueue<Set> applied = new ConcurrentLinkedQueue<>();
   private final AtomicReference<Continuation> waiter = new AtomicReference<>();
   private final Function1 applyObserver = changed -> {
      applied.add((Set) changed);
      Continuation waiting = waiter.getAndSet(null);
      if (waiting != null) {
         waiting.resumeWith(Unit.INSTANCE);
      }
      return Unit.INSTANCE;
   };

   public FlowBlock(Function0 reader, Continuation completion) {
      super(2, completion);
      this.reader = reader;
   }

   @Override
   public Object invoke(Object collector, Object completion) {
      FlowBlock block = new FlowBlock(reader, (Continuation) completion);
      block.collector = (FlowSink) collector;
      return block.invokeSuspend(Unit.INSTANCE);
   }

   private Object read() {
      readSet.clear();
      return Snapshots.observeReads(state -> readSet.add(state), reader);
   }

   @Override
   public Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      try {
         ResultKt.throwOnFailure(result);
         if (label == 0) {
            SnapshotState.applyObservers.add(applyObserver);
            lastValue = read();
            label = 1;
            if (collector.emit(lastValue, this) == suspended) {
               return suspended;
            }
         }
         while (true) {
            boolean found = false;
            for (Set changed; (changed = applied.poll()) != null; ) {
               for (Object state : changed) {
                  found |= readSet.contains(state);
               }
            }
            if (found) {
               Object value = read();
               if (!CommonOps.areEqual(value, lastValue)) {
                  lastValue = value;
                  if (collector.emit(value, this) == suspended) {
                     return suspended;
                  }
               }
            } else {
               CancellableContinuation next = new CancellableContinuation(1, ContinuationSupport.intercepted(this));
               next.initCancellability();
               waiter.set(next);
               // A set applied before the waiter was in place wakes it at once.
               if (!applied.isEmpty() && waiter.compareAndSet(next, null)) {
                  next.resumeWith(Unit.INSTANCE);
               }
               if (next.getResult() == suspended) {
                  return suspended;
               }
            }
         }
      } catch (Throwable failure) {
         SnapshotState.applyObservers.remove(applyObserver);
         throw failure;
      }
   }
}
