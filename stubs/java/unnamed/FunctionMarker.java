package unnamed;

// Stand-in for the language runtime's marker of function objects (lambdas); Function0..3 extend it.
public interface FunctionMarker {
}
