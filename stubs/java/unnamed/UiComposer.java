package unnamed;

/**
 * Stand-in for the UI runtime's composer: positional memoization over groups of slots, node
 * creation and composition locals. Members are those that the project's composables call.
 */
public class UiComposer {
   public boolean inserting;
   public long compoundKeyHash;

   static UnsupportedOperationException pending() {
      return new UnsupportedOperationException("waits for the UI runtime stand-in (issue 3)");
   }

   public boolean changed(Object value) {
      throw pending();
   }

   public boolean changedBoolean(boolean value) {
      throw pending();
   }

   public boolean changedFloat(float value) {
      throw pending();
   }

   public boolean changedInt(int value) {
      throw pending();
   }

   public boolean changedInstance(Object value) {
      throw pending();
   }

   public Object consume(Object local) {
      throw pending();
   }

   public LocalMap currentLocalMap() {
      throw pending();
   }

   public void createNode() {
      throw pending();
   }

   public void useNode() {
      throw pending();
   }

   public void startReusableNode() {
      throw pending();
   }

   public void startReplaceGroup(int key) {
      throw pending();
   }

   public UiComposer startRestartGroup(int key) {
      throw pending();
   }

   public RestartScope endRestartGroup() {
      throw pending();
   }

   /**
    * Closes the innermost group; node is true for a node group opened by startReusableNode.
    */
   public void endGroup(boolean node) {
      throw pending();
   }

   public Object rememberedValue() {
      throw pending();
   }

   public void updateRememberedValue(Object value) {
      throw pending();
   }

   public boolean shouldExecute(int forceBit, boolean changed) {
      throw pending();
   }

   public void skipToGroupEnd() {
      throw pending();
   }
}
