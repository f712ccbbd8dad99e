package unnamed;

// Stand-in for the collection library's shared empty maps.
public final class EmptyMaps {
   public static final NodeIdMap emptyIdMap = new NodeIdMap(0);
}
