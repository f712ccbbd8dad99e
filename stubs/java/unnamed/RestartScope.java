package unnamed;

/**
 * Stand-in for the UI runtime's restart scope: block re-runs the composable that opened the group,
 * with (composer, changed).
 */
public final class RestartScope {
   public Function2 block;
}
