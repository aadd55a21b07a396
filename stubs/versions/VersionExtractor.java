// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor (not served by any registry).
package versions;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
