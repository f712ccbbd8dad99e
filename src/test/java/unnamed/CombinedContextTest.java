/*
 * Tests the chain of coroutine context elements built from three test elements with distinct keys.
 * The cases cover lookup, fold and toString order, keeping the same instance when nothing is
 * added, replacing an element with the same key, the three results of removing a key, and equality
 * that ignores element order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CombinedContextTest {
   /**
    * Anonymous subclasses give three distinct key identities.
    */
   static final ContextKey A = new ContextKey() { }, B = new ContextKey() { }, C = new ContextKey() { };

   static final class Element implements ContextElement {
      final ContextKey key;
      final String name;

      Element(ContextKey key, String name) {
         this.key = key;
         this.name = name;
      }

      @Override
      public ContextKey getKey() {
         return key;
      }

      @Override
      public String toString() {
         return name;
      }
   }

   final Element a = new Element(A, "a"), b = new Element(B, "b"), c = new Element(C, "c");

   @Test
   public void getFoldAndToStringWalkTheChain() {
      CoroutineContext context = a.plus(b).plus(c);
      assertSame(b, context.get(B));
      assertEquals("[a, b, c]", context.toString());
      Element newer = new Element(B, "b2");
      // Built by hand, because plus would replace b, to get two elements with one key in a single
      // chain.
      CombinedContext twoOfB = new CombinedContext(newer, new CombinedContext(b, a));
      assertSame("the newest element wins", newer, twoOfB.get(B));
      // fold runs from the oldest element on the left to the newest, so a comes first.
      assertEquals("abb2", twoOfB.fold((acc, element) -> acc + element.toString(), ""));
   }

   @Test
   public void plusKeepsInstanceForEmptyAndReplacesKeys() {
      CoroutineContext context = a.plus(b);
      assertSame(context, context.plus(EmptyContext.INSTANCE));
      Element replacement = new Element(A, "a2");
      CoroutineContext replaced = context.plus(replacement);
      assertSame(replacement, replaced.get(A));
      // The replacing element goes to the end of the chain, after b.
      assertEquals("[b, a2]", replaced.toString());
   }

   @Test
   public void minusKeyHasThreeOutcomes() {
      CombinedContext context = (CombinedContext) a.plus(b).plus(c);
      assertSame("the newest element dropped gives its left side", context.left, context.minusKey(C));
      assertSame("an absent key keeps the same instance", context, context.minusKey(new ContextKey() { }));
      CombinedContext pair = (CombinedContext) a.plus(b);
      assertSame("a single element left is returned bare", b, pair.minusKey(A));
      // Removing the oldest element rebuilds the chain without it.
      assertNull(context.minusKey(A).get(A));
   }

   @Test
   public void equalityIgnoresOrder() {
      CoroutineContext abc = a.plus(b).plus(c);
      CoroutineContext cba = c.plus(b).plus(a);
      assertEquals(abc, cba);
      assertEquals(abc.hashCode(), cba.hashCode());
      assertNotEquals(abc, a.plus(b));
      // The same keys with a different element for C still make the contexts unequal.
      assertNotEquals(abc, a.plus(b).plus(new Element(C, "other")));
   }
}
