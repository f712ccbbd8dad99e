package unnamed;

/**
 * Stand-in for the language runtime's Unit: the one value of a call that returns nothing.
 */
public final class Unit {
   public static final Unit INSTANCE = new Unit();

   private Unit() {
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
