package unnamed;

// Stand-in for the snapshot state list's record: the list, its modification count and its count
// of structural changes. Fields change under FileBrowserUi.StateLock.
public final class StateListRecord {
   public PersistentListRef list;
   public int modification;
   public int structuralChange;

   public StateListRecord(PersistentListRef list) {
      this.list = list;
   }
}
