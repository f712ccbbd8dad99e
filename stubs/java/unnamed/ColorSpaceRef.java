package unnamed;

/**
 * Stand-in for the UI runtime's colour space: its name and its packed colour model (component
 * count << 32 | id).
 */
public class ColorSpaceRef {
   public final String name;
   public final long model;

   public ColorSpaceRef(String name, long model) {
      this.name = name;
      this.model = model;
   }
}
