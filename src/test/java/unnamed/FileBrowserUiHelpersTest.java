/*
 * Checks small static helpers of FileBrowserUi: mapping Java class names to Kotlin ones, shrinking
 * a packed size, checking an index, and building modifiers. Each modifier helper is expected to
 * wrap the base in a CombinedModifier with the base outer and its own element, carrying its
 * arguments, inner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class FileBrowserUiHelpersTest {
   @Test
   public void kotlinNamesMapJavaNames() {
      // Primitive and boxed names both map; a class with no Kotlin counterpart gives null.
      assertEquals("Int", FileBrowserUi.kotlinSimpleName("int"));
      assertEquals("Int", FileBrowserUi.kotlinSimpleName("java.lang.Integer"));
      assertEquals("Companion", FileBrowserUi.kotlinSimpleName("kotlin.jvm.internal.DoubleCompanionObject"));
      assertNull(FileBrowserUi.kotlinSimpleName("java.lang.Thread"));
      assertEquals("kotlin.Int", FileBrowserUi.kotlinQualifiedName("java.lang.Integer"));
      assertNull(FileBrowserUi.kotlinQualifiedName("java.lang.Thread"));
   }

   @Test
   public void shrinkSizeFloorsEachSideAtZero() {
      // Packs width 100 into the high 32 bits and height 50 into the low 32.
      long packed = (long) Float.floatToRawIntBits(100f) << 32 | Float.floatToRawIntBits(50f) & 0xffffffffL;
      // Both sides shrink by 60: 100 becomes 40, while 50 would become -10 and so floors at 0.
      long shrunk = FileBrowserUi.shrinkSize(60f, packed);
      assertEquals(40f, Float.intBitsToFloat((int) (shrunk >> 32)), 0f);
      assertEquals(0f, Float.intBitsToFloat((int) shrunk), 0f);
   }

   @Test
   public void checkIndexRejectsOutOfRange() {
      // Accepted when 0 <= index < size; 3 with size 3 is one past the end.
      FileBrowserUi.checkIndex(2, 3);
      IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> FileBrowserUi.checkIndex(3, 3));
      assertEquals("index (3) is out of bound of [0, 3)", e.getMessage());
   }

   // The element that a helper added after fillSize.
   private static Object added(UiModifier modifier) {
      // Fails unless the base stays outer and the helper's element is inner.
      assertSame(SizeModifiers.fillSize, ((CombinedModifier) modifier).outer);
      return ((CombinedModifier) modifier).inner;
   }

   private static List<Float> sides(UiModifier modifier) {
      PaddingElement p = (PaddingElement) added(modifier);
      return List.of(p.start, p.top, p.end, p.bottom);
   }

   @Test
   public void modifierHelpersAddTheirElements() {
      UiModifier base = SizeModifiers.fillSize;
      Insets insets = new Insets(1f, 2f, 3f, 4f);
      Function1 draw = canvas -> null;
      LayerElement layer = (LayerElement) added(FileBrowserUi.withAlpha(base, 0.4f));
      // The int arguments choose which sides fall back to zero, as the expected lists show: 1
      // zeroes start and end, 2 zeroes top and bottom, 12 zeroes end and bottom. An alpha of 1
      // returns the base itself, while 0.4 adds a clipping layer.
      assertEquals(List.of(insets, List.of(3f, 3f, 3f, 3f), List.of(0f, 2f, 0f, 2f), List.of(1f, 0f, 1f, 0f), List.of(1f, 2f, 0f, 0f), base, 0.4f, true, false, draw),
            List.of(((InsetsPaddingElement) added(FileBrowserUi.paddingInsets(base, insets))).insets, sides(FileBrowserUi.paddingAll(base, 3f)),
                  sides(FileBrowserUi.paddingSymmetricDefaults(base, 1f, 2f, 1)), sides(FileBrowserUi.paddingSymmetricDefaults(base, 1f, 2f, 2)),
                  sides(FileBrowserUi.paddingWithDefaults(base, 1f, 2f, 3f, 4f, 12)), FileBrowserUi.withAlpha(base, 1f), layer.alpha, layer.clip,
                  ((InteractionElement) added(FileBrowserUi.withInteraction(base, null, null, null, false))).enabled,
                  ((DrawCallbackElement) added(FileBrowserUi.withDrawCallback(base, draw))).onDraw));
   }
}
