/*
 * Immutable pair of library name and version, with value equality over both fields.
 */
package app.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) obj;
            String objLibraryName = that.libraryName;
            return libraryName.equals(objLibraryName) &&
                    version.equals(that.version);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes by multiplying by 1000003 and XORing, over the same fields as
        // equals, so equal instances hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Renders, for example, LibraryVersion{libraryName=a, version=1}.
        return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version+ "}";
    }
}
