/*
 * Formats a fixed set of versions once at construction; describe then appends whatever the
 * Dispatcher's set currently holds.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String libraries;

    public final Dispatcher source;

    public LibraryVersionSet(Set<LibraryVersion> innerLibraries, Dispatcher innerSource) {
        libraries = formatLibraries(innerLibraries);
        source = innerSource;
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order; for
     * example, a/1 and b/2 give "a/1 b/2", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryVersion> innerLibraries) {
        StringBuilder formatted = new StringBuilder();
        Iterator<LibraryVersion> libIter = innerLibraries.iterator();
        while (libIter.hasNext()) {
            LibraryVersion current = libIter.next();
            formatted.append(current.libraryName).append('/').append(current.version);
            if (libIter.hasNext()) {
                formatted.append(' ');
            }
        }
        return formatted.toString();
    }

    public final String describe() {
        // source must hold a HashSet target because getSnapshot casts it.
        Set<LibraryVersion> runtimeVersions = source.getSnapshot();
        if (runtimeVersions.isEmpty()) {
            return libraries;
        }
        return libraries + " " + formatLibraries(runtimeVersions);
    }
}
