/*
 * Checks that FileBrowserUi.findSegment walks a chain of ChannelSegment nodes linked through prev
 * and next, and returns the first segment that is not cleaned and whose id is at or past the
 * requested id. Missing segments are built through the Function2 factory, which logs every id it
 * is asked for in created. That log shows whether a lookup reused the chain or appended to it. The
 * tests also cover a closed chain and a segment linked by someone else while a candidate is being
 * built.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class FindSegmentTest {
   private final List<Object> created = new ArrayList<>();
   /**
    * The factory logs the requested id before building a segment that points back to prev. The
    * cast shows the id arrives boxed as a Long.
    */
   private final Function2 create = (id, prev) -> {
      created.add(id);
      return new ChannelSegment((Long) id, (ChannelSegment) prev);
   };
   /**
    * The chain starts at id 4, so each append gives ids 5, 6 and so on.
    */
   private final ChannelSegment first = new ChannelSegment(4, null);

   /**
    * Links both ways, the new segment's prev to tail and tail.next to the new segment, so tests
    * can build chains without going through the factory.
    */
   private static ChannelSegment append(ChannelSegment tail) {
      var next = new ChannelSegment(tail.id + 1, tail);
      tail.next = next;
      return next;
   }

   @Test
   public void findsTheFirstLiveSegmentAtOrPastTheIdUnlessTheChainIsClosed() {
      ChannelSegment removed = append(first);
      ChannelSegment last = append(removed);
      // With 5 cleaned, asking for 5 skips it and lands on 6 (last), while asking for 4 still
      // returns first.
      removed.cleaned = true;
      assertSame(first, FileBrowserUi.findSegment(first, 4, create));
      assertSame(last, FileBrowserUi.findSegment(first, 5, create));
      // Once the tail's next is the closed marker, a lookup past the end returns that marker and
      // creates nothing.
      last.next = FileBrowserUi.ClosedState;
      assertSame(FileBrowserUi.ClosedState, FileBrowserUi.findSegment(first, 7, create));
      assertEquals(List.of(), created);
   }

   @Test
   public void appendsConsecutiveIdsAtTheTailRemovingACleanedOldTail() {
      ChannelSegment cleaned = append(first);
      cleaned.cleaned = true;
      // The chain is 4 followed by a cleaned 5, so asking for 8 has the factory create 6, 7 and 8
      // in that order.
      ChannelSegment found = (ChannelSegment) FileBrowserUi.findSegment(first, 8, create);
      assertEquals(List.of(6L, 7L, 8L), created);
      assertEquals(8, found.id);
      // The cleaned tail is unlinked once it has a successor.
      ChannelSegment six = (ChannelSegment) first.next;
      // 6's prev is first, and first.next is 6, so the cleaned 5 is bypassed in both directions.
      assertEquals(List.of(6L, first), List.of(six.id, six.prev));
      assertSame(found, ((ChannelSegment) six.next).next);
   }

   @Test
   public void aSegmentAppendedConcurrentlyWinsOverTheCandidate() {
      var winner = new ArrayList<>();
      // Before delegating, this factory links a new segment after first, so by the time its
      // candidate comes back the slot is already taken.
      Function2 racing = (id, prev) -> {
         winner.add(append(first));
         return create.invoke(id, prev);
      };
      Object found = FileBrowserUi.findSegment(first, 5, racing);
      assertSame(winner.get(0), found);
      // The segment linked during creation stays in first.next and the factory's candidate is
      // discarded.
      assertSame(found, first.next);
   }
}
