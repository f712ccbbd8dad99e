package unnamed;

/** Stand-in for the language runtime's mutable reference, here to the running child job. */
public final class JobRef {
   public Job job;
}
