package unnamed;

import androidx.collection.MutableIntObjectMap;

// Stand-in for the int-keyed map of semantics node id to node with bounds; it points at
// androidx.collection's MutableIntObjectMap (final there, so held rather than extended).
public final class NodeIdMap {
   public final MutableIntObjectMap<NodeWithBounds> map;

   public NodeIdMap(int capacity) {
      map = new MutableIntObjectMap<>(capacity);
   }

   public void put(int id, NodeWithBounds node) {
      map.set(id, node);
   }
}
