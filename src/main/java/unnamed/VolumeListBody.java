package unnamed;

import java.util.List;

/**
 * The volume list's content inside the scaffold's padding: a VolumeCard per volume, then the known
 * folders found on the primary volume (usage).
 */
public final class VolumeListBody implements Function3 {
   public final List volumes;
   public final Function1 onSelect;
   public final MutableStateRef usage;

   public VolumeListBody(List volumes, Function1 onSelect, MutableStateRef usage) {
      this.volumes = volumes;
      this.onSelect = onSelect;
      this.usage = usage;
   }

   @Override
   public Object invoke(Object padding, Object composer, Object changed) {
      throw new UnsupportedOperationException("waits for the volume list (issue 5)");
   }
}
