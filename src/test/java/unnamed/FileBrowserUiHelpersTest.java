package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FileBrowserUiHelpersTest {
   @Test
   public void kotlinNamesMapJavaNames() {
      assertEquals("Int", FileBrowserUi.kotlinSimpleName("int"));
      assertEquals("Int", FileBrowserUi.kotlinSimpleName("java.lang.Integer"));
      assertEquals("Companion", FileBrowserUi.kotlinSimpleName("kotlin.jvm.internal.DoubleCompanionObject"));
      assertNull(FileBrowserUi.kotlinSimpleName("java.lang.Thread"));
      assertEquals("kotlin.Int", FileBrowserUi.kotlinQualifiedName("java.lang.Integer"));
      assertNull(FileBrowserUi.kotlinQualifiedName("java.lang.Thread"));
   }

   @Test
   public void shrinkSizeFloorsEachSideAtZero() {
      long packed = (long) Float.floatToRawIntBits(100f) << 32 | Float.floatToRawIntBits(50f) & 0xffffffffL;
      long shrunk = FileBrowserUi.shrinkSize(60f, packed);
      assertEquals(40f, Float.intBitsToFloat((int) (shrunk >> 32)), 0f);
      assertEquals(0f, Float.intBitsToFloat((int) shrunk), 0f);
   }

   @Test
   public void checkIndexRejectsOutOfRange() {
      FileBrowserUi.checkIndex(2, 3);
      IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> FileBrowserUi.checkIndex(3, 3));
      assertEquals("index (3) is out of bound of [0, 3)", e.getMessage());
   }
}
