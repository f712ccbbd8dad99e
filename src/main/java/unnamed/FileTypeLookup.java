package unnamed;

/**
 * FileType's companion: FileItem.fileType() reads it before the extension map, FileType.extensions.
 */
public final class FileTypeLookup {
}
