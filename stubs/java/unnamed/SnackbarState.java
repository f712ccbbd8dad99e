package unnamed;

/**
 * Stand-in for the UI runtime's snackbar host state: the message that the snackbar shows.
 */
public final class SnackbarState {
   // the message shown now, or null
   public final MutableStateRef message = StateFactory.mutableStateOf(null);
}
