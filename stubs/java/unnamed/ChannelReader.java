package unnamed;

/**
 * Stand-in for the channel runtime's iterator: hasNext suspends until an element arrives (true) or
 * the channel closes (false); next returns that element.
 */
public final class ChannelReader {
   public final EventChannel channel;

   public ChannelReader(EventChannel channel) {
      this.channel = channel;
   }

   public Object hasNext(Continuation continuation) {
      return channel.awaitElement(continuation);
   }

   public Object next() {
      return channel.take();
   }
}
