package unnamed;

/** Stand-in for the semantics runtime's handle on a node whose actions are performed. */
public final class NodeHolder {
   public final SemanticNode node;

   public NodeHolder(SemanticNode node) {
      this.node = node;
   }
}
