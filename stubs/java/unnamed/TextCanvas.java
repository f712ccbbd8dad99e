package unnamed;

import android.graphics.Canvas;

// Stand-in for the graphics library's canvas: an Android canvas.
public final class TextCanvas {
   public final Canvas canvas;

   public TextCanvas(Canvas canvas) {
      this.canvas = canvas;
   }

   public void translate(float dx, float dy) {
      canvas.translate(dx, dy);
   }
}
