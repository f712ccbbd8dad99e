package unnamed;

/**
 * What FileBrowserUi's ColoredLabel shows: an enum constant (its ordinal keys recomposition) with a
 * label text. KnownFolder is the one kind.
 */
public interface LabelKind {
   int ordinal();

   String label();
}
