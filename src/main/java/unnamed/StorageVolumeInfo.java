package unnamed;

import java.util.Objects;

/**
 * A mounted storage volume: its root path, its own label (null when it has none) and its kind.
 */
public final class StorageVolumeInfo {
   public final String path;
   public final String label;
   public final VolumeKind kind;

   public StorageVolumeInfo(String path, String label, VolumeKind kind) {
      this.path = path;
      this.label = label;
      this.kind = kind;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof StorageVolumeInfo)) return false;
      StorageVolumeInfo volume = (StorageVolumeInfo) other;
      return path.equals(volume.path) && Objects.equals(label, volume.label) && kind == volume.kind;
   }

   @Override
   public int hashCode() {
      return Objects.hash(path, label, kind);
   }

   @Override
   public String toString() {
      return "StorageVolumeInfo(path=" + path + ", label=" + label + ", kind=" + kind + ")";
   }
}
