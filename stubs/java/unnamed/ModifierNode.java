package unnamed;

// Stand-in for the UI runtime's modifier node: the part of a modifier that lives on a layout node.
public abstract class ModifierNode {
   // Whether the node is measured again whenever its modifier is updated.
   public boolean canScroll() {
      return true;
   }

   // Called when the node is attached to a layout node.
   public void onAttach() {
   }

   // The scope of the node's coroutines, cancelled when the node is detached.
   public CoroutineScope getCoroutineScope() {
      throw new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }
}
