package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintAndPaletteTest {
   private static ParagraphInfo paragraph(String text) {
      TextPaint paint = new TextPaint();
      paint.setTextSize(20f);
      return new ParagraphInfo(new TextParagraph(StaticLayout.Builder.obtain(text, 0, text.length(), paint, 200).build()));
   }

   private static boolean inked(Bitmap bitmap, int top, int bottom) {
      for (int y = top; y < bottom; y++) {
         for (int x = 0; x < bitmap.getWidth(); x++) {
            if (bitmap.getPixel(x, y) != Color.WHITE) {
               return true;
            }
         }
      }
      return false;
   }

   @Test
   public void paintsEachParagraphBelowTheLastAndLeavesTheCanvasTranslated() {
      ParagraphGroup group = new ParagraphGroup();
      group.infos.add(paragraph("MWMW"));
      group.infos.add(paragraph("WMWM"));
      Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(Color.WHITE);
      Canvas canvas = new Canvas(bitmap);
      FileBrowserUi.paintParagraphs(group, new TextCanvas(canvas), new FillBrush(Color.RED), Float.NaN, null, null, null);
      int first = (int) ((ParagraphInfo) group.infos.get(0)).paragraph.height;
      int second = (int) ((ParagraphInfo) group.infos.get(1)).paragraph.height;
      assertTrue(inked(bitmap, 0, first));
      assertTrue(inked(bitmap, first, first + second));
      float[] m = new float[9];
      canvas.getMatrix().getValues(m);
      assertEquals(first + second, m[Matrix.MTRANS_Y], 0f);
   }

   @Test
   public void paletteIsComputedOnceAndCached() {
      long blue = 0xFF0000FFL << 32;
      long white = 0xFFFFFFFFL << 32;
      long black = 0xFF000000L << 32;
      ThemeColors colors = new ThemeColors(blue, white, 0, 0, 0, 0, 0, black, 0, 0, 0, 0, 0, 0);
      ButtonColorSet set = FileBrowserUi.getCachedPalette(colors);
      assertEquals(blue, set.container);
      assertEquals(white, set.content);
      // 12% black over blue, and white at 38%.
      assertEquals(0xFF0000E0L << 32, set.disabledContainer);
      assertEquals(0x61FFFFFFL << 32, set.disabledContent);
      assertSame(set, FileBrowserUi.getCachedPalette(colors));
   }
}
