// Stand-in for androidx.browser's CustomTabsIntent (not on this project's class path).
package tabs;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntent {
    public final Intent intent;
    public final Bundle options;

    public TabIntent(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
