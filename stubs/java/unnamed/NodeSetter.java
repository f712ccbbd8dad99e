package unnamed;

/**
 * Stand-in for the UI runtime's node setters. Modes 0 to 3 write the measure policy, the locals,
 * the key hash and the modifier of the node being composed; modes 15 and 16 are the bodies of two
 * composable singletons that FileBrowserUi keeps.
 */
public final class NodeSetter implements Function2 {
   public final int mode;

   public NodeSetter(int mode) {
      this.mode = mode;
   }

   @Override
   public Object invoke(Object target, Object value) {
      if (mode > 3) {
         throw new IllegalStateException("composable singleton " + mode + ": nothing in the project composes it, so it has no body");
      }
      LayoutNode node = (LayoutNode) target;
      switch (mode) {
         case 0:
            node.policy = value;
            break;
         case 1:
            node.locals = (LocalMap) value;
            break;
         case 2:
            node.keyHash = (Integer) value;
            break;
         default:
            node.modifier = (UiModifier) value;
      }
      node.dirty = true;
      return Unit.INSTANCE;
   }
}
