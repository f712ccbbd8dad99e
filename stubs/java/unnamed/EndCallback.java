package unnamed;

/** Stand-in for the gesture runtime's callback at a drag's end. */
public interface EndCallback {
}
