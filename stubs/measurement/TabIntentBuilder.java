// Stand-in for androidx.browser's CustomTabsIntent.Builder (not on this project's class path).
package measurement;

import android.content.Intent;
import android.os.Bundle;

import tabs.TabIntent;

public final class TabIntentBuilder {
    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.SHARE_STATE", 0);
        return new TabIntent(intent, null);
    }
}
