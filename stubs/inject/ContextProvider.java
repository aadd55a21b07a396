// Stand-in for the transport runtime's application-context module. transport-runtime is served, but the code
// names R8-renamed classes and members that its jar lacks.
package inject;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
