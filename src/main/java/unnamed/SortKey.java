package unnamed;

/** What the listing is sorted by; FileBrowserScreen maps each ordinal to its comparator. */
public enum SortKey {
   Name, Size, Date, Type
}
