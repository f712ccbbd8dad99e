package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

// Stand-in for the text library's paragraph: a laid-out Android text layout and its height.
public final class TextParagraph {
   public final Layout layout;
   public final float height;

   public TextParagraph(Layout layout) {
      this.layout = layout;
      this.height = layout.getHeight();
   }

   // Draws at the canvas origin. Null styles keep the layout's own; alpha (NaN: the
   // brush's own) scales the brush colour's alpha.
   public void paint(TextCanvas canvas, FillBrush brush, float alpha, ShadowStyle shadow, DecorationStyle decoration, StrokeStyle style) {
      TextPaint paint = layout.getPaint();
      if (brush != null) {
         paint.setColor(brush.color);
         if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round((brush.color >>> 24) * Math.max(0.0F, Math.min(1.0F, alpha))));
         }
      }
      if (shadow != null) {
         paint.setShadowLayer(shadow.blurRadius, shadow.dx, shadow.dy, shadow.color);
      }
      if (decoration != null) {
         paint.setUnderlineText((decoration.mask & 1) != 0);
         paint.setStrikeThruText((decoration.mask & 2) != 0);
      }
      if (style != null) {
         paint.setStyle(style.width > 0.0F ? Paint.Style.STROKE : Paint.Style.FILL);
         paint.setStrokeWidth(style.width);
      }
      layout.draw(canvas.canvas);
   }
}
