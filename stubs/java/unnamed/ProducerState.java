package unnamed;

/** Stand-in for the channel runtime's send side that a producer writes into. */
public interface ProducerState {
}
