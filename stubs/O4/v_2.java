// Stand-in for the realtime database's SyncPoint (not served by any registry).
package O4;

import T4.i_2;

import java.util.ArrayList;

public final class v_2 {
    public final ArrayList<i_2> a = new ArrayList<>();

    public boolean g() {
        return d() != null;
    }

    // The complete view is the one whose query loads all data.
    public i_2 d() {
        for (i_2 view : a) {
            if (view.a.loadsAllData()) {
                return view;
            }
        }
        return null;
    }

    public ArrayList<i_2> e() {
        ArrayList<i_2> views = new ArrayList<>();
        for (i_2 view : a) {
            if (!view.a.loadsAllData()) {
                views.add(view);
            }
        }
        return views;
    }
}
