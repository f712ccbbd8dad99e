package unnamed;

// Stand-in for the UI runtime's modifier node (Modifier.Node) as the semantics code reads it:
// node is the node itself (its delegate root), attached tells whether it is in a live chain and
// coordinator is the coordinator it is placed with.
public class ModifierNodeBase {
   public final ModifierNodeBase node = this;
   public boolean attached;
   public NodeCoordinator coordinator;
}
