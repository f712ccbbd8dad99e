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

   private static final UiModifier BASE = SizeModifiers.fillSize;

   // The element that modifier added after BASE.
   private static Object added(UiModifier modifier) {
      assertSame(BASE, ((CombinedModifier) modifier).outer);
      return ((CombinedModifier) modifier).inner;
   }

   private static List<Float> sides(UiModifier modifier) {
      PaddingElement p = (PaddingElement) added(modifier);
      return List.of(p.start, p.top, p.end, p.bottom);
   }

   @Test
   public void paddingHelpersAddTheirSidesAndDefaultsZeroThem() {
      Insets insets = new Insets(1f, 2f, 3f, 4f);
      assertSame(insets, ((InsetsPaddingElement) added(FileBrowserUi.paddingInsets(BASE, insets))).insets);
      assertEquals(List.of(3f, 3f, 3f, 3f), sides(FileBrowserUi.paddingAll(BASE, 3f)));
      assertEquals(List.of(0f, 2f, 0f, 2f), sides(FileBrowserUi.paddingSymmetricDefaults(BASE, 1f, 2f, 1)));
      assertEquals(List.of(1f, 0f, 1f, 0f), sides(FileBrowserUi.paddingSymmetricDefaults(BASE, 1f, 2f, 2)));
      assertEquals(List.of(1f, 2f, 0f, 0f), sides(FileBrowserUi.paddingWithDefaults(BASE, 1f, 2f, 3f, 4f, 12)));
   }

   @Test
   public void alphaInteractionAndDrawHelpersAddTheirElements() {
      assertSame(BASE, FileBrowserUi.withAlpha(BASE, 1f));
      LayerElement layer = (LayerElement) added(FileBrowserUi.withAlpha(BASE, 0.4f));
      Function1 draw = canvas -> null;
      assertEquals(List.of(0.4f, true, false, draw), List.of(layer.alpha, layer.clip,
            ((InteractionElement) added(FileBrowserUi.withInteraction(BASE, null, null, null, false))).enabled,
            ((DrawCallbackElement) added(FileBrowserUi.withDrawCallback(BASE, draw))).onDraw));
   }
}
