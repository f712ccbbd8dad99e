package unnamed;

// Stand-in for the view-model factory's creation-extras keys.
public final class FactoryKeys {
   public static final IntHolder applicationKey = new IntHolder(19);
}
