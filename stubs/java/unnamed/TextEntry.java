package unnamed;

/**
 * Stand-in for the UI runtime's text field value as the loading body reads it.
 */
public interface TextEntry {
   String getText();
}
