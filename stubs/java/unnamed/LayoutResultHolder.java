package unnamed;

// Stand-in for the UI runtime's holder of a text field's last text layout.
public interface LayoutResultHolder {
   // The cursor's rectangle before the character at offset, in px.
   RectBounds cursorRect(int offset);
}
