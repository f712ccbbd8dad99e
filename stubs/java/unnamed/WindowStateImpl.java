package unnamed;

// Stand-in for the UI runtime's window information; the host sets focused as the window gains or loses focus.
public final class WindowStateImpl {
   public boolean focused;

   public boolean hasWindowFocus() {
      return focused;
   }
}
