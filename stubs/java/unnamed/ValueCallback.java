package unnamed;

/** Stand-in for the UI runtime's callback that receives a pointer-derived value. */
public interface ValueCallback extends Function1 {
}
