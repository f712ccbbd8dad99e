package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the semantics node: a view of a layout node that has semantics, with its unmerged
// configuration. With mergingEnabled, a node whose configuration merges descendants reports the
// merged configuration. Fake nodes carry a merging node's role or content description for
// accessibility; they sit on a virtual, unplaced layout node.
public class SemanticNode {
   public final ModifierNodeBase outerNode;
   public final boolean mergingEnabled;
   public final TreeNode layoutNode;
   public final SemanticConfig unmergedConfig;
   public final int id;
   private SemanticNode fakeParent;

   public SemanticNode(ModifierNodeBase outerNode, boolean mergingEnabled, TreeNode layoutNode, SemanticConfig unmergedConfig) {
      this.outerNode = outerNode;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.unmergedConfig = unmergedConfig;
      this.id = layoutNode.semanticsId;
   }

   private boolean merging() {
      return mergingEnabled && unmergedConfig.mergeDescendants;
   }

   public boolean isFake() {
      return fakeParent != null;
   }

   public SemanticConfig getConfig() {
      if (!merging()) {
         return unmergedConfig;
      }
      SemanticConfig merged = new SemanticConfig();
      merged.mergeDescendants = true;
      merged.props.addAll(unmergedConfig.props, false);
      mergeInto(merged);
      return merged;
   }

   private void mergeInto(SemanticConfig merged) {
      for (SemanticNode child : unmergedChildren()) {
         if (!child.merging()) {
            merged.props.addAll(child.unmergedConfig.props, true);
            child.mergeInto(merged);
         }
      }
   }

   private ArrayList<SemanticNode> unmergedChildren() {
      ArrayList<SemanticNode> list = new ArrayList<>();
      collect(layoutNode, list);
      return list;
   }

   private void collect(TreeNode parent, ArrayList<SemanticNode> list) {
      for (TreeNode child : parent.childNodes) {
         if (child.semantics != null) {
            list.add(new SemanticNode(child.semanticsNode, mergingEnabled, child, child.semantics));
         } else {
            collect(child, list);
         }
      }
   }

   /**
    * The children as the accessibility walk reads them. defaults is the pruned call's defaults
    * mask; 4, its only form, takes the unmerged children with fake nodes (the stand-in tree has no
    * replaced or deactivated nodes to leave out).
    */
   public static List children(int defaults, SemanticNode node) {
      ArrayList<SemanticNode> list = node.unmergedChildren();
      SemanticConfig config = node.unmergedConfig;
      if (config.mergeDescendants && !list.isEmpty()) {
         Object role = config.props.get(SemanticProps.Role);
         if (role != null) {
            list.add(node.fake(SemanticProps.Role, role, 2000000000));
         }
         List description = (List) config.props.get(SemanticProps.ContentDescription);
         if (description != null && !description.isEmpty()) {
            list.add(0, node.fake(SemanticProps.ContentDescription, List.of(description.get(0)), 1000000000));
         }
      }
      return list;
   }

   private SemanticNode fake(SemanticKey key, Object value, int idOffset) {
      SemanticConfig config = new SemanticConfig();
      config.props.set(key, value);
      SemanticNode fake = new SemanticNode(new ModifierNodeBase(), false, new TreeNode(id + idOffset), config);
      fake.fakeParent = this;
      return fake;
   }

   // The fake node's owner, else the nearest layout ancestor with semantics (with merging
   // enabled, the nearest one that merges descendants, if any).
   public SemanticNode parent() {
      if (fakeParent != null) {
         return fakeParent;
      }
      TreeNode found = null;
      for (TreeNode n = layoutNode.parentNode; mergingEnabled && n != null && found == null; n = n.parentNode) {
         if (n.semantics != null && n.semantics.mergeDescendants) {
            found = n;
         }
      }
      for (TreeNode n = layoutNode.parentNode; n != null && found == null; n = n.parentNode) {
         if (n.semantics != null) {
            found = n;
         }
      }
      return found == null ? null : new SemanticNode(found.semanticsNode, mergingEnabled, found, found.semantics);
   }

   public NodeCoordinator coordinator() {
      return outerNode == null ? null : outerNode.coordinator;
   }

   public RectBounds boundsInRoot() {
      NodeCoordinator coordinator = coordinator();
      if (coordinator == null || !outerNode.attached) {
         return new RectBounds(0.0F, 0.0F, 0.0F, 0.0F);
      }
      return LayoutCoords.findRoot(coordinator).boundingBoxOf(coordinator, true);
   }

   public RectBounds touchBoundsInRoot() {
      if (outerNode == null) {
         return new RectBounds(0.0F, 0.0F, 0.0F, 0.0F);
      }
      return UiSupport.touchBounds(outerNode, unmergedConfig.props.contains(SemanticActions.OnClick), true);
   }

   public TouchTarget touchNode() {
      return layoutNode.touchTarget;
   }
}
