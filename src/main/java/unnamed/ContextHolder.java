/*
 * Wraps one ContextRef in a SharedBase subtype, fixed at construction.
 */
package unnamed;

public final class ContextHolder extends SharedBase {
   public final ContextRef context;

   public ContextHolder(ContextRef context) {
      this.context = context;
   }
}
