// Stand-in for the Flutter engine's TextInputPlugin (not served by any registry).
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.wrapper.EditingState;
import app.wrapper.InputConfiguration;

import com.dexterous.flutterlocalnotifications.b_2;

import java.util.ArrayList;

import targets.InputTarget;
import textinput.TextInputChannel;

public class i_2 {
    public final View a;
    public final InputMethodManager b;
    public final AutofillManager c;
    public InputTarget e = new InputTarget(1, 0);
    public InputConfiguration f;
    // Autofill configurations by id, set while the client takes part in autofill.
    public SparseArray<InputConfiguration> g;
    public EditableState h = new EditableState();
    // Input restart pending until the first editing state arrives.
    public boolean i;
    public Object j;
    public Rect l;

    public i_2(View view, TextInputChannel channel) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        c = Build.VERSION.SDK_INT >= 26 ? view.getContext().getSystemService(AutofillManager.class) : null;
        channel.handler = new b_2(this);
    }

    /**
     * Tells autofill that the view's virtual client is gone.
     */
    public void d() {
        if (Build.VERSION.SDK_INT >= 26 && c != null && g != null) {
            c.notifyViewExited(a, f.autofill.uniqueIdentifier.hashCode());
        }
    }

    public void e(InputConfiguration configuration) {
        if (configuration == null || configuration.autofill == null) {
            g = null;
            return;
        }
        g = new SparseArray<>();
        g.put(configuration.autofill.uniqueIdentifier.hashCode(), configuration);
    }

    /**
     * The editable text of the current client and the plug-ins listening to it.
     */
    public static final class EditableState {
        public final ArrayList<Object> listeners = new ArrayList<>();
        public EditingState state;

        public void e(Object listener) {
            listeners.remove(listener);
        }
    }
}
