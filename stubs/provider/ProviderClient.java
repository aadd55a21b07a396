// Stand-in for core's FontProvider content query wrapper (private in the served jar).
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderClient {
    Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
