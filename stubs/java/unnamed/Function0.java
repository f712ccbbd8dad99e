package unnamed;

/**
 * Stand-in for the language runtime's function type of no arguments.
 */
public interface Function0 extends FunctionMarker {
   Object invoke();
}
