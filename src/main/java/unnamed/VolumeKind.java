package unnamed;

/** Kind of a storage volume: the built-in one, an SD card or a USB drive. */
public enum VolumeKind {
   Phone, SdCard, Usb
}
