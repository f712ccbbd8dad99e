/*
 * Stores a coroutine context as a left-leaning chain: each node pairs one element with the context
 * to its left, and the code treats a left side that is not a combined node as a single element.
 * Lookups walk from this node leftward, folding reaches the leftmost element first, and removing a
 * key rebuilds only the nodes in front of the removed element. Equality first compares chain
 * lengths, then looks up each element by key in the other context.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {
   public final CoroutineContext left;
   public final ContextElement element;

   /**
    * Arguments arrive element first, then left, which is the reverse of the field order.
    */
   public CombinedContext(ContextElement element, CoroutineContext left) {
      this.left = left;
      this.element = element;
   }

   // contexts of equal size are equal when every element of this one is found in the other
   @Override
   public boolean equals(Object other) {
      CombinedContext current = this;
      if (this != other) {
         if (other instanceof CombinedContext) {
            CombinedContext otherContext = (CombinedContext)other;
            // Both counts start at 2 because a node holds its own element plus at least one
            // element on its left. Each further combined node found while walking left adds one,
            // so a chain of three nested nodes ending in an element counts 4.
            int thisSize = 2;
            CombinedContext cursor = otherContext;
            int otherSize = 2;

            // Walks the other context's left links to find its length before any element is
            // compared.
            while(true) {
               CoroutineContext otherLeft = cursor.left;
               if (otherLeft instanceof CombinedContext) {
                  cursor = (CombinedContext)otherLeft;
               } else {
                  cursor = null;
               }

               if (cursor == null) {
                  CombinedContext thisCursor = this;

                  // Measures this chain the same way, once the other chain's walk has ended.
                  while(true) {
                     CoroutineContext thisLeft = thisCursor.left;
                     if (thisLeft instanceof CombinedContext) {
                        thisCursor = (CombinedContext)thisLeft;
                     } else {
                        thisCursor = null;
                     }

                     if (thisCursor == null) {
                        // Chains of different lengths return false without comparing any element.
                        if (otherSize == thisSize) {
                           boolean containsAll;

                           while(true) {
                              ContextElement currentElement = current.element;
                              // Each element is fetched from the other context by its own key and
                              // compared with areEqual, and the first mismatch ends the scan.
                              if (!StdlibHelpers.areEqual(otherContext.get(currentElement.getKey()), currentElement)) {
                                 containsAll = false;
                                 break;
                              }

                              CoroutineContext rest = current.left;
                              if (!(rest instanceof CombinedContext)) {
                                 // The leftmost entry is not a combined node, so it is cast to an
                                 // element and checked the same way after the loop reaches it.
                                 ContextElement last = (ContextElement)rest;
                                 containsAll = StdlibHelpers.areEqual(otherContext.get(last.getKey()), last);
                                 break;
                              }

                              current = (CombinedContext)rest;
                           }

                           if (containsAll) {
                              return true;
                           }

                           return false;
                        }

                        return false;
                     }

                     ++thisSize;
                  }
               }

               ++otherSize;
            }
         }

         return false;
      }

      // The same reference is always equal.
      return true;
   }

   @Override
   public int hashCode() {
      // The hash is the sum of this element's hash and the left side's hash, which recurses down
      // the whole chain.
      int leftHash = this.left.hashCode();
      return this.element.hashCode() + leftHash;
   }

   @Override
   public CoroutineContext plus(CoroutineContext other) {
      // Adding the empty context returns this same instance.
      if (other == EmptyContext.INSTANCE) {
         return this;
      } else {
         // Otherwise the other context is folded through the operation built here, with the
         // running result starting as this context.
         IndexedLambda operation = new IndexedLambda(26);
         return (CoroutineContext)other.fold(operation, this);
      }
   }

   @Override
   public ContextElement get(ContextKey key) {
      // The search starts at this node, so the element nearest this end of the chain answers
      // first.
      CombinedContext cursor = this;

      while(true) {
         ContextElement found = cursor.element.get(key);
         if (found != null) {
            return found;
         }

         CoroutineContext rest = cursor.left;
         if (!(rest instanceof CombinedContext)) {
            // At the end of the chain the lookup is handed to the leftmost context's own get,
            // which decides the result when no node matched.
            return rest.get(key);
         }

         cursor = (CombinedContext)rest;
      }
   }

   @Override
   public Object fold(Function2 operation, Object initial) {
      // The left side is folded first, then the operation combines that result with this element.
      // For a node holding c whose left node holds b over a, the result is op(op(fold of a, b),
      // c).
      return operation.invoke(this.left.fold(operation, initial), this.element);
   }

   @Override
   public CoroutineContext minusKey(ContextKey key) {
      ContextElement element = this.element;
      CoroutineContext left = this.left;
      // If this node's element answers the key, the node is dropped by returning its left side.
      if (element.get(key) != null) {
         return left;
      } else {
         CoroutineContext reduced = left.minusKey(key);
         // An unchanged left side means the key was absent, so this instance is returned and
         // nothing is allocated.
         if (reduced == left) {
            return this;
         } else if (reduced == EmptyContext.INSTANCE) {
            // If the left side reduced to empty, only this element remains and it is returned on
            // its own rather than wrapped.
            return element;
         } else {
            return new CombinedContext(element, reduced);
         }
      }
   }

   @Override
   public String toString() {
      // The chain is folded starting from an empty string and then wrapped in square brackets.
      IndexedLambda operation = new IndexedLambda(1);
      Object folded = this.fold(operation, "");
      return "[" + (String)folded + "]";
   }
}
