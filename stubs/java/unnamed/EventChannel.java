package unnamed;

/**
 * Stand-in for the channel runtime's channel that the project's bodies receive from.
 */
public interface EventChannel extends ReceivingChannel {
}
