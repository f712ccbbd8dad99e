/*
 * Holds two value stores; clearStores resets only the primary one to the empty marker.
 */
package unnamed;

public final class StorePair {
   public final ValueStore primaryStore = new ValueStore();
   public final ValueStore secondaryStore = new ValueStore();

   public final void clearStores() {
      this.primaryStore.set(StoreMarkers.EMPTY);
   }
}
