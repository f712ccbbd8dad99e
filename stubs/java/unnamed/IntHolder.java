package unnamed;

// Stand-in for the runtime's small key objects (creation-extras keys, fallbacks), told apart by id.
// Keys are matched by identity.
public final class IntHolder {
   public final int id;

   public IntHolder(int id) {
      this.id = id;
   }
}
