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
   public Object invoke(Object node, Object value) {
      throw UiComposer.pending();
   }
}
