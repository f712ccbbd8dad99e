package unnamed;

/**
 * Stand-in for the language runtime's function type of two arguments; a suspend lambda takes its
 * receiver and its continuation through it.
 */
public interface Function2 extends FunctionMarker {
   Object invoke(Object p1, Object p2);
}
