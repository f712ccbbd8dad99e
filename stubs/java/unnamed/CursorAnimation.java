package unnamed;

// Stand-in for the UI runtime's text cursor blink; blinks is false where blinking is turned off.
public final class CursorAnimation {
   public final boolean blinks;

   public CursorAnimation(boolean blinks) {
      this.blinks = blinks;
   }
}
