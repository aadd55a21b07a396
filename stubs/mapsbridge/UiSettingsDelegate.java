// Stand-in for Google Play services maps' IUiSettingsDelegate binder proxy (not served by any registry).
package mapsbridge;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class UiSettingsDelegate extends zza {
    public UiSettingsDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
