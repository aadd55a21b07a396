/*
 * Creates map markers through a remote map delegate and keeps track of them so they can be removed
 * together. Each marker is recorded in this registry's ordered set and in the owning manager's
 * registries map, where it points back to this registry. releaseAll undoes both records for each
 * marker and then empties the set. Remote failures surface as UncheckedRemoteException.
 */
package app.task;

import maps.InfoWindowClickCallback;
import maps.InfoWindowLongClickCallback;
import maps.MarkerClickCallback;

import mapsbridge.MapDelegate;

import mapmodel.AdvancedMapMarker;
import mapmodel.MapMarker;
import mapmodel.MarkerSettings;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzc;

import app.payment.PaymentServiceHolder;

import callbacks.MapEventSink;

import remote.UncheckedRemoteException;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    /**
     * owner and ownerRef receive the same manager: register reads the service from owner, and both
     * methods update the registries map through ownerRef.
     */
    public final MapObjectManager owner;
    public final MapObjectManager ownerRef;
    /**
     * Keeps insertion order, so releaseAll removes markers in the order they were created.
     */
    public final LinkedHashSet entries;
    public MarkerClickCallback errorHandler;
    public InfoWindowLongClickCallback secondaryListener;
    public InfoWindowClickCallback primaryListener;
    public MapEventSink sink;

    public ResourceRegistry(MapObjectManager manager) {
        this.owner = manager;
        this.ownerRef = manager;
        this.entries = new LinkedHashSet<>();
    }

    /**
     * Sends the settings to the map delegate in one remote call and wraps the returned binder:
     * markerType 1 gives an AdvancedMapMarker, any other type gives a plain MapMarker, and a null
     * delegate gives a null result.
     */
    public final MapMarker register(MarkerSettings markerSettings) {
        PaymentServiceHolder mapService = this.owner.service;
        mapService.getClass();
        try {
            zza delegate = (MapDelegate) mapService.primary;
            Parcel request = delegate.zza();
            zzc.zzd(request, markerSettings);
            Parcel reply = delegate.zzJ(11, request);
            zzad markerDelegate = zzac.zzb(reply.readStrongBinder());
            reply.recycle();
            MapMarker marker = markerDelegate != null ? markerSettings.markerType == 1 ? new AdvancedMapMarker(markerDelegate) : new MapMarker(markerDelegate) : null;
            this.entries.add(marker);
            this.ownerRef.registries.put(marker, this);
            return marker;
        } catch (RemoteException e) {
            throw new UncheckedRemoteException(e);
        }
    }

    public final void releaseAll() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            MapMarker marker = (MapMarker) it.next();
            marker.getClass();
            try {
                marker.delegate.zzo();
                this.ownerRef.registries.remove(marker);
            } catch (RemoteException e) {
                throw new UncheckedRemoteException(e);
            }
        }
        this.entries.clear();
    }
}
