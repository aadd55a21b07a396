// Stand-in for the Maps renderer behind IGoogleMapDelegate (not served by any registry): it draws nothing,
// and keeps the camera and the traffic layer that the project's GoogleMap reads and sets.
package mapsbridge;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;

public final class MapRenderer extends Binder {
    public CameraPosition camera = new CameraPosition(0, 0, 2f, 0f, 0f);
    public boolean traffic;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        reply.writeNoException();
        if (code == 1) {
            zzc.zzd(reply, camera);
        } else if (code == 18) {
            traffic = data.readInt() != 0;
        }
        return true;
    }
}
