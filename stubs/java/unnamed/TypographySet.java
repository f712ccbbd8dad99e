/*
 * Holds only four of the library typography's fifteen styles.
 */
package unnamed;

/**
 * Stand-in for the UI runtime's theme typography.
 */
public final class TypographySet {
   public final TextStyleRef titleLarge;
   public final TextStyleRef titleSmall;
   public final TextStyleRef bodyLarge;
   public final TextStyleRef bodySmall;

   public TypographySet(TextStyleRef titleLarge, TextStyleRef titleSmall, TextStyleRef bodyLarge, TextStyleRef bodySmall) {
      this.titleLarge = titleLarge;
      this.titleSmall = titleSmall;
      this.bodyLarge = bodyLarge;
      this.bodySmall = bodySmall;
   }
}
