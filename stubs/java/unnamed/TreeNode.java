package unnamed;

import java.util.ArrayList;

// Stand-in for the UI runtime's layout node as the semantics tree reads it: its tree links,
// placement, semantics (the outer semantics modifier node and the collapsed configuration, both
// null without semantics), the touch target of its chain and its coordinators.
public class TreeNode {
   public final int semanticsId;
   public TreeNode parentNode;
   public final ArrayList<TreeNode> childNodes = new ArrayList<>();
   public boolean placed;
   public boolean attached;
   public ModifierNodeBase semanticsNode;
   public SemanticConfig semantics;
   public TouchTarget touchTarget;
   public final NodeChain nodes = new NodeChain();

   public TreeNode(int semanticsId) {
      this.semanticsId = semanticsId;
   }

   public boolean isPlaced() {
      return placed;
   }

   public boolean isAttached() {
      return attached;
   }

   public TreeNode parent() {
      return parentNode;
   }

   public SemanticConfig collapsedSemantics() {
      return semantics;
   }
}
