// Stand-in for appcompat's ToolbarActionBar state (its window callback and menu are not public in the served jar).
package appbar;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBar {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarBar(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
