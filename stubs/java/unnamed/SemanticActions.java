package unnamed;

// Stand-in for the semantics actions (SemanticsActions) that the accessibility code reads.
public final class SemanticActions {
   public static final SemanticKey OnClick = new SemanticKey("OnClick", true, SemanticKey.PARENT_OR_CHILD);
}
