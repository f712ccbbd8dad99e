package unnamed;

// Stand-in for the UI runtime's layout node defaults: FACTORY makes the node that createNode inserts.
public final class NodeDefaults {
   public static final Function0 FACTORY = LayoutNode::new;

   private NodeDefaults() {
   }
}
