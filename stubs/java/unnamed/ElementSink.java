package unnamed;

/** Stand-in for the language runtime's sequence builder: yields one element and suspends. */
public interface ElementSink {
   Object emit(Object value, Continuation continuation);
}
