package unnamed;

// Stand-in for the UI runtime's text cursor blink; blinks is false where blinking is turned off.
// visible is whether the cursor shows now.
public final class CursorAnimation {
   public final boolean blinks;
   public final ValueState visible = new ValueState(false);

   public CursorAnimation(boolean blinks) {
      this.blinks = blinks;
   }
}
