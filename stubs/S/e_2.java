// Stand-in for androidx core's ContentInfoCompat.Compat, which the served jar keeps package-private.
package S;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData a();

    int m();

    ContentInfo q();

    int t();
}
