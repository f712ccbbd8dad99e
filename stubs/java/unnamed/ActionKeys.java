package unnamed;

/** Stand-in for the semantics actions that scroll code performs. */
public final class ActionKeys {
   private ActionKeys() {
   }

   /** Scrolls by a packed offset; a suspend (DelayDuration, continuation) -> DelayDuration of what was consumed. */
   public static final SemanticKey offsetAction = new SemanticKey("ScrollByOffset", true, SemanticKey.PARENT_OR_CHILD);
}
