package unnamed;

/**
 * Stand-in for the language runtime's function type of three arguments.
 */
public interface Function3 extends FunctionMarker {
   Object invoke(Object p1, Object p2, Object p3);
}
