package unnamed;

/** Stand-in for the semantics runtime's scroll axis range, the value of PropertyKeys.rangeInfo. */
public final class RangeInfo {
}
