package unnamed;

/**
 * Stand-in for the UI runtime's input session that an action drives.
 */
public interface Session {
}
