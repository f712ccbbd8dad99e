package unnamed;

/** Stand-in for the animation runtime's spec: how a value moves to its target, linearly over durationMillis (0 snaps). */
public interface Config {
   int durationMillis();
}
