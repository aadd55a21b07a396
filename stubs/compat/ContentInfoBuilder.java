// Stand-in for core's ContentInfoCompat.BuilderCompat (private in the served jar).
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri uri);

    void setFlags(int flags);
}
