package unnamed;

/**
 * Stand-in for the lifecycle library's lifecycle owner; nothing calls members on it here.
 */
public interface EventOwner {
}
