package unnamed;

// Stand-in for the UI runtime's locals that text input reads: whether the cursor blinks (Boolean) and the window's state (WindowStateImpl).
public final class InputLocals {
   public static final CompositionLocalRef CURSOR_FLAG = new CompositionLocalRef("LocalCursorBlinkEnabled");
   public static final CompositionLocalRef WINDOW_STATE = new CompositionLocalRef("LocalWindowInfo");

   private InputLocals() {
   }
}
