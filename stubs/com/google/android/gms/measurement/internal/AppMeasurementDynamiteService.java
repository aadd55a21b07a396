// Stand-in for Google Play services' measurement service entry point (not served by any registry).
package com.google.android.gms.measurement.internal;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdw;

import K3.q0_2;

import measurement.MeasurementCore;

public final class AppMeasurementDynamiteService {
    public MeasurementCore a;

    /** Starts measurement for the app once; later calls keep the running core. */
    public void initialize(Context context, zzdw params) {
        if (a == null) {
            a = q0_2.a(context, params, null).core;
        }
    }
}
