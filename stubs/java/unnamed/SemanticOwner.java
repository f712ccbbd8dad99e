package unnamed;

// Stand-in for the semantics owner: the semantics view of a layout tree's root.
public final class SemanticOwner {
   public final TreeNode root;

   public SemanticOwner(TreeNode root) {
      this.root = root;
   }

   public SemanticNode getUnmergedRootNode() {
      return new SemanticNode(root.semanticsNode, false, root, root.semantics != null ? root.semantics : new SemanticConfig());
   }
}
