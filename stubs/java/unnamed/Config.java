package unnamed;

/** Stand-in for the animation runtime's spec: how a value moves to its target. */
public interface Config {
}
