package unnamed;

// Stand-in for the UI runtime's node coordinator: layout coordinates with a layer alpha and the
// tail modifier node of its part of the chain.
public class NodeCoordinator extends LayoutCoordinator {
   public float alpha = 1.0F;
   public ModifierNodeBase tail;

   public ModifierNodeBase tail() {
      return tail;
   }

   // Transparent when its own layer or an enclosing one is drawn at alpha 0.
   public boolean isTransparent() {
      return alpha == 0.0F || parent instanceof NodeCoordinator p && p.isTransparent();
   }
}
