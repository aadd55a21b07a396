// Stand-in for the transport runtime's application-context module (not served by any registry).
package inject;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
