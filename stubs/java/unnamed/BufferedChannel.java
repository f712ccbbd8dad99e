package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for the channel runtime's buffered channel. send queues an element and suspends while
 * more than capacity wait (0 is a rendezvous), unless overflow drops one; a receiver waiting in
 * awaitElement resumes once an element comes or the channel closes.
 */
public final class BufferedChannel implements EventChannel {
   private final int capacity;
   private final BufferedFlow.Overflow overflow;
   private final ArrayDeque<Object> queue = new ArrayDeque<>();
   private final ArrayDeque<CancellableContinuation> senders = new ArrayDeque<>();
   private CancellableContinuation receiver;
   private boolean closed;
   private Throwable closeCause;

   public BufferedChannel(int capacity, BufferedFlow.Overflow overflow) {
      this.capacity = capacity;
      this.overflow = overflow;
   }

   /** Unit once element is queued, else the suspension marker; a closed channel refuses it. */
   public Object send(Object element, Continuation continuation) {
      CancellableContinuation sender = null;
      CancellableContinuation waiting;
      synchronized (this) {
         if (closed) {
            ResultKt.throwOnFailure(ResultKt.createFailure(closeCause != null ? closeCause : new IllegalStateException("Channel was closed")));
         }
         if (queue.size() >= capacity && overflow == BufferedFlow.Overflow.DROP_LATEST) {
            return Unit.INSTANCE;
         }
         queue.add(element);
         if (queue.size() > capacity) {
            if (overflow == BufferedFlow.Overflow.DROP_OLDEST) {
               queue.poll();
            } else {
               sender = new CancellableContinuation(1, ContinuationSupport.intercepted(continuation));
               senders.add(sender);
            }
         }
         waiting = receiver;
         receiver = null;
      }
      if (waiting != null) {
         waiting.resumeWith(Boolean.TRUE);
      }
      if (sender == null) {
         return Unit.INSTANCE;
      }
      sender.initCancellability();
      return sender.getResult();
   }

   @Override
   public Object awaitElement(Continuation continuation) {
      CancellableContinuation waiter;
      synchronized (this) {
         if (!queue.isEmpty()) {
            return Boolean.TRUE;
         }
         if (closed) {
            if (closeCause != null) {
               ResultKt.throwOnFailure(ResultKt.createFailure(closeCause));
            }
            return Boolean.FALSE;
         }
         // This stub holds one waiting receiver. A second awaitElement before an element arrives
         // replaces the first, which is then never resumed; the channel library keeps every
         // waiting receiver.
         waiter = receiver = new CancellableContinuation(1, ContinuationSupport.intercepted(continuation));
      }
      waiter.initCancellability();
      return waiter.getResult();
   }

   @Override
   public Object take() {
      Object element;
      CancellableContinuation sender;
      synchronized (this) {
         if (queue.isEmpty()) {
            throw new IllegalStateException("No element is queued");
         }
         element = queue.poll();
         // The oldest waiting sender's element now fits in the buffer.
         sender = senders.poll();
      }
      if (sender != null) {
         sender.resumeWith(Unit.INSTANCE);
      }
      return element;
   }

   @Override
   public void close(Throwable cause) {
      end(cause, false);
   }

   @Override
   public void cancel(CancellationException cause) {
      end(cause != null ? cause : new CancellationException("Channel was cancelled"), true);
   }

   private void end(Throwable cause, boolean drop) {
      CancellableContinuation waiting;
      ArrayList<CancellableContinuation> stuck = new ArrayList<>();
      synchronized (this) {
         if (!closed) {
            closed = true;
            closeCause = cause;
         }
         if (drop) {
            queue.clear();
            stuck.addAll(senders);
            senders.clear();
         }
         waiting = receiver;
         receiver = null;
      }
      Object failure = ResultKt.createFailure(cause);
      for (CancellableContinuation sender : stuck) {
         sender.resumeWith(failure);
      }
      if (waiting != null) {
         waiting.resumeWith(closeCause != null ? ResultKt.createFailure(closeCause) : Boolean.FALSE);
      }
   }
}
