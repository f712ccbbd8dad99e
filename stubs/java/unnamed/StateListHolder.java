package unnamed;

// Stand-in for the snapshot state list (a state object): its first state record.
public final class StateListHolder {
   public final StateListRecord firstRecord;

   public StateListHolder(PersistentListRef list) {
      firstRecord = new StateListRecord(list);
   }
}
