/*
 * Single method mapping an Android Context to a name string.
 */
package app.version;

import android.content.Context;

public interface NameProvider {
    String getName(Context context);
}
