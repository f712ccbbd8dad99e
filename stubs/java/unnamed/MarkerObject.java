package unnamed;

/**
 * Stand-in for the UI runtime's named marker objects, matched by identity: the empty slot marker
 * and the equality policies of state.
 */
public final class MarkerObject {
   public static final MarkerObject referentialPolicy = new MarkerObject("ReferentialEqualityPolicy");
   public final String name;

   public MarkerObject(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
