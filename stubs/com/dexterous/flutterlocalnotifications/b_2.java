// Stand-in for the Flutter engine's TextInputPlugin method handler (not served by any registry);
// b is its owner (the text input plug-in, or another owner where the class is reused).
package com.dexterous.flutterlocalnotifications;

import android.graphics.Rect;

import app.wrapper.EditingState;
import app.wrapper.InputConfiguration;

import io.flutter.plugin.editing.i_2;

import targets.InputTarget;

public class b_2 {
    public final Object b;

    public b_2(Object owner) {
        b = owner;
    }

    /**
     * setClient: the framework client becomes the target with a fresh editable state.
     */
    public void o(int client, InputConfiguration configuration) {
        i_2 editing = (i_2) b;
        editing.e = new InputTarget(2, client);
        editing.h.e(editing);
        editing.h = new i_2.EditableState();
        editing.e(configuration);
        editing.f = configuration;
        editing.i = true;
        editing.l = null;
        editing.h.listeners.add(editing);
    }

    /**
     * setEditingState: a pending input restart happens with the first state.
     */
    public void u(EditingState state) {
        i_2 editing = (i_2) b;
        editing.h.state = state;
        if (editing.i) {
            editing.b.restartInput(editing.a);
            editing.i = false;
        }
    }

    /**
     * setEditableSizeAndTransform: the bounds of the transformed editable, in pixels.
     */
    public void s(double width, double height, double[] transform) {
        i_2 editing = (i_2) b;
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        double[][] corners = {{0, 0}, {width, 0}, {0, height}, {width, height}};
        for (double[] corner : corners) {
            double w = transform[3] * corner[0] + transform[7] * corner[1] + transform[15];
            double x = (transform[0] * corner[0] + transform[4] * corner[1] + transform[12]) / w;
            double y = (transform[1] * corner[0] + transform[5] * corner[1] + transform[13]) / w;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        float density = editing.a.getContext().getResources().getDisplayMetrics().density;
        editing.l = new Rect((int) (minX * density), (int) (minY * density), (int) Math.ceil(maxX * density),
                (int) Math.ceil(maxY * density));
    }
}
