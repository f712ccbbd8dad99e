package unnamed;

// Stand-in for the coroutine library's symbol markers (CLOSED, REMOVED_TASK...): matched by
// identity, so each is a single instance.
public final class SentinelState {
   public final String name;
   public final int kind;

   public SentinelState(String name, int kind) {
      this.name = name;
      this.kind = kind;
   }

   @Override
   public String toString() {
      return "<" + name + ">";
   }
}
