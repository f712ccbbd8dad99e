package unnamed;

/** Stand-in for the flow runtime's callback that a bound subscriber reports to. */
public interface SubscriberCallback {
}
