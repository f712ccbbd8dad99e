/*
 * Checks that PlaceholderViewGroup measures 0 by 0 even under an exact 300-pixel spec, while
 * holding one PlaceholderView child that it counts as visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderViewGroupTest {
   @Test
   public void measuresZeroByZeroWithItsPlaceholderChild() {
      PlaceholderViewGroup group = new PlaceholderViewGroup(RuntimeEnvironment.getApplication());
      // An exact spec makes the zero result come from the group itself and not from a default
      // size.
      int exactly = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
      group.measure(exactly, exactly);
      assertEquals(0, group.getMeasuredWidth());
      assertEquals(0, group.getMeasuredHeight());
      assertEquals(1, group.getChildCount());
      assertTrue(group.getChildAt(0) instanceof PlaceholderView);
      assertEquals(1, group.visibleCount);
   }
}
