/*
 * Plain JUnit checks of the state-list helpers. Reading a record registers the list as read.
 * mutateBoolean writes a new list only when the builder changed it, and it retries when the record
 * moved on meanwhile. tryUpdateRecord is a compare-and-set on the modification count. Every test
 * starts from [a, b], and @After advances the global snapshot so each test's changes are applied.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class StateListTest {
   private final StateListHolder list = new StateListHolder(new PersistentListRef(List.of("a", "b")));

   @After
   public void applyChanges() {
      SnapshotState.advanceGlobal();
   }

   @Test
   public void readableRecordTellsTheReader() {
      List<Object> reads = new ArrayList<>();
      // observeReads hands each state read to reads.add while the lambda runs; the list itself is
      // the only read expected.
      Object record = Snapshots.observeReads(reads::add, () -> FileBrowserUi.readableRecord(list));
      assertSame(list.firstRecord, record);
      assertEquals(List.of(list), reads);
   }

   @Test
   public void mutateBooleanPublishesAndCountsStructuralChanges() {
      assertTrue(FileBrowserUi.mutateBoolean(list, builder -> ((List) builder).add("c")));
      assertEquals(List.of("a", "b", "c"), FileBrowserUi.readableRecord(list).list);
      // One structural change, for the add.
      assertEquals(1, FileBrowserUi.structuralChangeCount(list));
      assertTrue(SnapshotState.globalSnapshot.changes.contains(list));
      // an unchanged list is not written
      SnapshotState.advanceGlobal();
      // Removing an absent element changes nothing: false comes back, modification stays at 1, and
      // no changes are recorded.
      assertFalse(FileBrowserUi.mutateBoolean(list, builder -> ((List) builder).remove("z")));
      assertEquals(1, list.firstRecord.modification);
      assertEquals(null, SnapshotState.globalSnapshot.changes);
   }

   @Test
   public void mutateBooleanRetriesWhenAnotherWriterMovedOn() {
      int[] runs = {0};
      // On the first run the lambda replaces the list with [x] itself, so mutateBoolean's own
      // write fails and it runs again on [x], giving [x, y] after two runs.
      assertTrue(FileBrowserUi.mutateBoolean(list, builder -> {
         if (runs[0]++ == 0) {
            StateListRecord record = list.firstRecord;
            FileBrowserUi.tryUpdateRecord(record, record.modification, new PersistentListRef(List.of("x")), false);
         }
         return ((List) builder).add("y");
      }));
      assertEquals(2, runs[0]);
      assertEquals(List.of("x", "y"), list.firstRecord.list);
      // The replacing write passed false, so only the retried add counts as structural.
      assertEquals(1, FileBrowserUi.structuralChangeCount(list));
   }

   @Test
   public void tryUpdateRecordIsACompareAndSet() {
      StateListRecord record = list.firstRecord;
      record.modification = 5;
      PersistentListRef next = new PersistentListRef(List.of("n"));
      // Expected 4 does not match 5, so nothing is written.
      assertFalse(FileBrowserUi.tryUpdateRecord(record, 4, next, true));
      assertEquals(5, record.modification);
      // A match raises modification to 6 and stores the list; false leaves structuralChange at 0,
      // and true below raises it to 1.
      assertTrue(FileBrowserUi.tryUpdateRecord(record, 5, next, false));
      assertEquals(6, record.modification);
      assertSame(next, record.list);
      assertEquals(0, record.structuralChange);
      assertTrue(FileBrowserUi.tryUpdateRecord(record, 6, next, true));
      assertEquals(1, record.structuralChange);
   }
}
