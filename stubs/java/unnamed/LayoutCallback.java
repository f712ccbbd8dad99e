package unnamed;

// Stand-in for the UI runtime's callback that receives a text field's layout.
public interface LayoutCallback {
}
