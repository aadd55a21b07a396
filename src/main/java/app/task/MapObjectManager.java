package app.task;

import android.os.Handler;
import android.os.Looper;

import app.payment.PaymentServiceHolder;

import mapmodel.MapMarker;

import maps.InfoWindowClickCallback;
import maps.InfoWindowLongClickCallback;
import maps.MarkerClickCallback;
import maps.MarkerDragCallback;

import java.util.HashMap;

/**
 * Owns the map's marker listeners and routes each marker event to the registry that created the
 * marker.
 */
public final class MapObjectManager implements InfoWindowClickCallback, InfoWindowLongClickCallback,
        MarkerClickCallback, MarkerDragCallback {
    public final PaymentServiceHolder service;
    public final HashMap<MapMarker, ResourceRegistry> registries = new HashMap<>();

    public MapObjectManager(PaymentServiceHolder service) {
        this.service = service;
        // The listeners are set on the main thread (TaskRunnable kind 0).
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 0));
    }

    @Override
    public void onInfoWindowClick(MapMarker marker) {
        ResourceRegistry registry = registries.get(marker);
        if (registry != null && registry.primaryListener != null) {
            registry.primaryListener.onInfoWindowClick(marker);
        }
    }

    @Override
    public void onInfoWindowLongClick(MapMarker marker) {
        ResourceRegistry registry = registries.get(marker);
        if (registry != null && registry.secondaryListener != null) {
            registry.secondaryListener.onInfoWindowLongClick(marker);
        }
    }

    @Override
    public boolean onMarkerClick(MapMarker marker) {
        ResourceRegistry registry = registries.get(marker);
        return registry != null && registry.errorHandler != null && registry.errorHandler.onMarkerClick(marker);
    }

    @Override
    public void onMarkerDragStart(MapMarker marker) {
        ResourceRegistry registry = registries.get(marker);
        if (registry != null && registry.sink != null) {
            registry.sink.onMarkerDragStart(marker);
        }
    }

    @Override
    public void onMarkerDrag(MapMarker marker) {
        ResourceRegistry registry = registries.get(marker);
        if (registry != null && registry.sink != null) {
            registry.sink.onMarkerDrag(marker);
        }
    }

    @Override
    public void onMarkerDragEnd(MapMarker marker) {
        ResourceRegistry registry = registries.get(marker);
        if (registry != null && registry.sink != null) {
            registry.sink.onMarkerDragEnd(marker);
        }
    }
}
