package unnamed;

/** Stand-in for the coroutine runtime's frame-clock lookup and the flow runtime's subscription helpers. */
public final class FlowUtilsKt {
   private FlowUtilsKt() {
   }

   /** The context element that runs a callback on the next frame and resumes with its result. */
   public interface FrameClock extends ContextElement {
      ContextKey KEY = new ContextKey() {
      };

      Object runOnFrame(Function1 onFrame, Continuation continuation);

      @Override
      default ContextKey getKey() {
         return KEY;
      }
   }

   public static FrameClock clockOf(CoroutineContext context) {
      ContextElement clock = context.get(FrameClock.KEY);
      if (clock == null) {
         throw new IllegalStateException("A frame clock is not available in this context");
      }
      return (FrameClock) clock;
   }

   public static void bind(FlowSink sink, Subscriber subscriber, Object snapshot, SubscriberCallback callback, Object config) {
      subscriber.sink = sink;
      subscriber.state = snapshot;
      subscriber.callback = callback;
      subscriber.config = config;
   }

   public static void unbind(Subscriber subscriber) {
      subscriber.sink = null;
      subscriber.state = null;
      subscriber.callback = null;
      subscriber.config = null;
   }
}
