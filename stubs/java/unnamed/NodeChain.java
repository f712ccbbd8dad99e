package unnamed;

// Stand-in for the UI runtime's chain of a layout node's modifier nodes: its outermost coordinator.
public final class NodeChain {
   public LayoutCoordinator outerCoordinator;
}
