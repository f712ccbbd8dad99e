package unnamed;

// Stand-in for the semantics properties (SemanticsProperties) that the accessibility code reads.
public final class SemanticProps {
   public static final SemanticKey ContentDescription = new SemanticKey("ContentDescription", true, SemanticKey.JOIN_LISTS);
   public static final SemanticKey Disabled = new SemanticKey("Disabled", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey EditableText = new SemanticKey("EditableText", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey HideFromAccessibility = new SemanticKey("HideFromAccessibility", false, SemanticKey.PARENT_ONLY);
   public static final SemanticKey HorizontalScroll = new SemanticKey("HorizontalScrollAxisRange", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey InvisibleToUser = new SemanticKey("InvisibleToUser", false, SemanticKey.PARENT_ONLY);
   public static final SemanticKey ProgressRange = new SemanticKey("ProgressBarRangeInfo", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey Role = new SemanticKey("Role", true, SemanticKey.PARENT_ONLY);
   public static final SemanticKey Selected = new SemanticKey("Selected", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey StateDescription = new SemanticKey("StateDescription", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey Text = new SemanticKey("Text", true, SemanticKey.JOIN_LISTS);
   public static final SemanticKey ToggleState = new SemanticKey("ToggleableState", true, SemanticKey.PARENT_OR_CHILD);
   public static final SemanticKey VerticalScroll = new SemanticKey("VerticalScrollAxisRange", true, SemanticKey.PARENT_OR_CHILD);
}
