package unnamed;

import java.util.Map;

/**
 * Stand-in for the UI runtime's result of a measure pass: its count, attributes and priority, and
 * reset, run when the result is applied.
 */
public interface LayoutResult {
   int getCount();

   Map getAttributes();

   int getPriority();

   void reset();
}
