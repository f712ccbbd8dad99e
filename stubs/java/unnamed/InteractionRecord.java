package unnamed;

// Stand-in for the UI runtime's animation spec that a switch thumb animates its size and offset with.
public interface InteractionRecord extends Config {
}
