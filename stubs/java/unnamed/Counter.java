package unnamed;

/** Stand-in for the language runtime's mutable int box. */
public final class Counter {
   public int count;
}
