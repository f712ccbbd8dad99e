/*
 * Checks two FileBrowserUi helpers. paintParagraphs draws each paragraph of a ParagraphGroup and
 * moves the canvas down by that paragraph's height. getCachedPalette derives a ButtonColorSet from
 * ThemeColors and hands back the same object for the same colors. A Recorder canvas logs each
 * drawn text with the vertical offset accumulated so far, in place of real drawing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintAndPaletteTest {
   /**
    * Text size 20 in a layout 200 wide; the assertions expect each four-letter text drawn as a
    * single run.
    */
   private static ParagraphInfo paragraph(String text) {
      TextPaint paint = new TextPaint();
      paint.setTextSize(20f);
      return new ParagraphInfo(new TextParagraph(StaticLayout.Builder.obtain(text, 0, text.length(), paint, 200).build()));
   }

   // Records each text drawn, with the canvas's vertical offset then.
   private static final class Recorder extends Canvas {
      float dy;
      final List<String> drawn = new ArrayList<>();

      @Override
      public void translate(float dx, float dy) {
         // Only the vertical offset is summed; horizontal moves are not recorded.
         this.dy += dy;
      }

      @Override
      public boolean getClipBounds(Rect bounds) {
         // A large clip keeps the layout from skipping lines as off-screen.
         bounds.set(0, 0, 1000, 1000);
         return true;
      }

      @Override
      public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
         drawn.add(text.subSequence(start, end) + "@" + dy);
      }
   }

   @Test
   public void paintsEachParagraphBelowTheLastAndLeavesTheCanvasTranslated() {
      ParagraphGroup group = new ParagraphGroup();
      group.infos.add(paragraph("MWMW"));
      group.infos.add(paragraph("WMWM"));
      Recorder canvas = new Recorder();
      FileBrowserUi.paintParagraphs(group, new TextCanvas(canvas), new FillBrush(0xFFFF0000), Float.NaN, null, null, null);
      float first = ((ParagraphInfo) group.infos.get(0)).paragraph.height;
      float second = ((ParagraphInfo) group.infos.get(1)).paragraph.height;
      // The second paragraph is drawn one first-paragraph height lower, and the canvas is left
      // translated by both heights, not restored.
      assertEquals(List.of("MWMW@0.0", "WMWM@" + first), canvas.drawn);
      assertEquals(first + second, canvas.dy, 0f);
   }

   @Test
   public void paletteIsComputedOnceAndCached() {
      // Colours hold their ARGB value in the upper 32 bits of a long.
      long blue = 0xFF0000FFL << 32;
      long white = 0xFFFFFFFFL << 32;
      long black = 0xFF000000L << 32;
      ThemeColors colors = new ThemeColors(blue, white, 0, 0, 0, 0, 0, black, 0, 0, 0, 0, 0, 0);
      ButtonColorSet set = FileBrowserUi.getCachedPalette(colors);
      assertEquals(blue, set.container);
      assertEquals(white, set.content);
      // 12% black over blue, and white at 38%.
      assertEquals(0xFF0000E0L << 32, set.disabledContainer);
      // Alpha 255 × 0.38 ≈ 96.9, which rounds to 97, or 0x61.
      assertEquals(0x61FFFFFFL << 32, set.disabledContent);
      // The second call with the same colors returns the cached instance rather than a fresh set.
      assertSame(set, FileBrowserUi.getCachedPalette(colors));
   }
}
