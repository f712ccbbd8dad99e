package unnamed;

// Stand-in for the mutable creation extras: starts with a copy of the given extras.
public final class MutableExtras extends CreationExtrasBase {
   public MutableExtras(CreationExtrasBase initial) {
      map.putAll(initial.map);
   }
}
