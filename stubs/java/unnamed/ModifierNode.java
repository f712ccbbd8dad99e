package unnamed;

// Stand-in for the UI runtime's modifier node: the part of a modifier that lives on a layout node.
public abstract class ModifierNode {
   private Job scope;
   // The view that lays the node out, if any.
   public android.view.View host;

   // Whether the node may scroll; ResizableBox overrides it.
   public boolean canScroll() {
      return true;
   }

   // Called when the node is attached to a layout node.
   public void onAttach() {
   }

   // The scope of the node's coroutines, on the main looper.
   public CoroutineScope getCoroutineScope() {
      if (scope == null) {
         scope = new Job(Dispatchers.Main, null);
      }
      return scope;
   }

   // Has the node measured again: its host lays out anew.
   public void invalidateMeasurement() {
      if (host != null) {
         host.requestLayout();
      }
   }
}
