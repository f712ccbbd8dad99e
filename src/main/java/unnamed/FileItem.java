/*
 * Holds an immutable record of one entry: its path, name, folder flag, size, modified value and
 * child count, with value-based equality, hashing and a string form. fileType classifies the entry
 * from its folder flag or the lowercased text after the last dot of its name.
 */
package unnamed;

import java.util.Locale;

public final class FileItem {
    public final String path;
    public final String name;
    public final boolean isFolder;
    public final long size;
    public final long modified;
    public final int childCount;

    public FileItem(String path, String name, boolean isFolder, long size, long modified, int childCount) {
        // Calling getClass on path and name throws NullPointerException when either is null, so
        // neither field can ever be null.
        path.getClass();
        name.getClass();
        this.path = path;
        this.name = name;
        this.isFolder = isFolder;
        this.size = size;
        this.modified = modified;
        this.childCount = childCount;
    }

    public final FileType fileType() {
        if (isFolder) return FileType.Folder;
        String extension = "";
        int dotIndex = name.lastIndexOf('.');
        // A leading or trailing dot means there is no extension
        if (dotIndex > 0 && dotIndex != name.length() - 1) {
            String suffix = name.substring(dotIndex + 1);
            // Locale.ROOT keeps the lowercasing the same under every default locale.
            extension = suffix.toLowerCase(Locale.ROOT);
        }
        FileType fileType = FileType.extensions.get(extension);
        // Extensions absent from the map fall back to Other.
        return fileType == null ? FileType.Other : fileType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileItem)) return false;
        FileItem fileItem = (FileItem) other;
        if (!ObjectChecks.objectsEqual(this.path, fileItem.path)) return false;
        if (!ObjectChecks.objectsEqual(this.name, fileItem.name)) return false;
        if (this.isFolder != fileItem.isFolder) return false;
        if (this.size != fileItem.size) return false;
        if (this.modified != fileItem.modified) return false;
        return this.childCount == fileItem.childCount;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares.
        int hash = DataClassSupport.hashWithBoolean((this.name.hashCode() + (this.path.hashCode() * 31)) * 31, 31, this.isFolder);
        int sizeHash = DataClassSupport.hashWithLong(this.size, hash, 31);
        int modifiedHash = DataClassSupport.hashWithLong(this.modified, sizeHash, 31);
        return Integer.hashCode(this.childCount) + modifiedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassSupport.openToString("FileItem(path=", this.path, ", name=", this.name, ", isFolder=");
        sb.append(this.isFolder);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(", childCount=");
        sb.append(this.childCount);
        sb.append(")");
        return sb.toString();
    }
}
