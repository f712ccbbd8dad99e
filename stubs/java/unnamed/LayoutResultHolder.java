package unnamed;

// Stand-in for the UI runtime's holder of a text field's last text layout.
public interface LayoutResultHolder {
}
