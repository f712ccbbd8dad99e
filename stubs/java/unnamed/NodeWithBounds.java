package unnamed;

// Stand-in for the accessibility layer's semantics node paired with its visible bounds.
public final class NodeWithBounds {
   public final SemanticNode node;
   public final IntBounds bounds;

   public NodeWithBounds(SemanticNode node, IntBounds bounds) {
      this.node = node;
      this.bounds = bounds;
   }
}
