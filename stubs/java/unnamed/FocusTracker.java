package unnamed;

// Stand-in for the UI runtime's focus state of a text field.
public final class FocusTracker {
   public boolean focused;

   public boolean isFocused() {
      return focused;
   }
}
