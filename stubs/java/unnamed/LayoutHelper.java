package unnamed;

// Stand-in for the UI runtime's text layout helper.
public interface LayoutHelper {
}
