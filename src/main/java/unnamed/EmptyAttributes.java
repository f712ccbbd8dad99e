/*
 * Reports a layout result with nothing in it: zero count, zero priority, an empty attribute map
 * and a reset that does nothing.
 */
package unnamed;

import java.util.Map;

public final class EmptyAttributes implements LayoutResult {
   @Override
   public int getCount() {
      return 0;
   }

   @Override
   public Map getAttributes() {
      return EmptyMap.INSTANCE;
   }

   @Override
   public int getPriority() {
      return 0;
   }

   @Override
   public void reset() {
   }
}
