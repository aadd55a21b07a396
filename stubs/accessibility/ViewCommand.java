// Stand-in for core's AccessibilityViewCommand as the swipe-dismiss action uses it.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
