/*
 * Plain JUnit checks of small helpers: copying a float vector, start and end padding in both
 * layout directions, edge and bottom insets, and clearing a store pair.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SmallHelpersTest {
   @Test
   public void copyOfCopiesEveryComponent() {
      ValueArray source = new ValueArray(3);
      source.set(1.5f, 0);
      source.set(-2f, 2);
      ValueArray copy = FileBrowserUi.copyOf(source);
      assertNotSame(source, copy);
      assertEquals(1.5f, copy.get(0), 0f);
      // The unset middle component comes across as 0.
      assertEquals(0f, copy.get(1), 0f);
      assertEquals(-2f, copy.get(2), 0f);
   }

   @Test
   public void startAndEndFollowLayoutDirection() {
      Insets insets = new Insets(1f, 2f, 3f, 4f);
      assertEquals(1f, FileBrowserUi.startPadding(insets, LayoutDir.Ltr), 0f);
      assertEquals(3f, FileBrowserUi.endPadding(insets, LayoutDir.Ltr), 0f);
      // For these insets Rtl gives the same 1 and 3 as Ltr; they do not swap.
      assertEquals(1f, FileBrowserUi.startPadding(insets, LayoutDir.Rtl), 0f);
      assertEquals(3f, FileBrowserUi.endPadding(insets, LayoutDir.Rtl), 0f);
      // The shared default padding gives 12 at the end.
      assertEquals(12f, FileBrowserUi.endPadding(Dimens.defaultPadding, LayoutDir.Rtl), 0f);
   }

   @Test
   public void edgeInsetsAndBottomInsets() {
      Insets normal = FileBrowserUi.createEdgeInsets(0);
      assertEquals(8f, FileBrowserUi.startPadding(normal, LayoutDir.Ltr), 0f);
      assertEquals(8f, FileBrowserUi.endPadding(normal, LayoutDir.Ltr), 0f);
      // Argument 1 gives zero start padding, where 0 gives 8.
      Insets zeroed = FileBrowserUi.createEdgeInsets(1);
      assertEquals(0f, FileBrowserUi.startPadding(zeroed, LayoutDir.Ltr), 0f);
      Insets bottom = FileBrowserUi.bottomInsets(6f);
      assertEquals(6f, bottom.bottom, 0f);
   }

   @Test
   public void clearStoresClearsOnlyThePrimary() {
      StorePair pair = new StorePair();
      pair.primaryStore.set("task");
      pair.secondaryStore.set("kept");
      pair.clearStores();
      // Only the primary store is reset to the EMPTY marker; the secondary keeps its value.
      assertSame(StoreMarkers.EMPTY, pair.primaryStore.value);
      assertEquals("kept", pair.secondaryStore.value);
   }
}
