package unnamed;

/**
 * Stand-in for the language runtime's function type of one argument.
 */
public interface Function1 extends FunctionMarker {
   Object invoke(Object p1);
}
