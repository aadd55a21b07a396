package app.task;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import app.payment.PaymentServiceHolder;
import app.wrapper.MultiAdapter;
import com.google.android.gms.maps.model.CameraPosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import mapmodel.AdvancedMapMarker;
import mapmodel.MapMarker;
import mapmodel.MarkerSettings;
import mapmodel.OverlayOptions;
import maps.MapCallbackStub;
import maps.MarkerClickCallback;
import mapsbridge.MapDelegate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /** The renderer: records each call; answers with binders or values. */
    static class Renderer extends Binder {
        final List<Integer> codes = new ArrayList<>();
        final Map<Integer, Object> listeners = new HashMap<>();
        final List<Integer> removed = new ArrayList<>();
        final List<float[]> overlays = new ArrayList<>();
        CameraPosition camera;
        boolean answerNull;
        int traffic = -1;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            reply.writeNoException();
            if (code >= 30 && code <= 33 || code == 84) {
                listeners.put(code, ((MapCallbackStub) data.readStrongBinder()).listener);
            } else if (code == 11) {
                data.readInt();
                data.readInt();
                int id = codes.size();
                reply.writeStrongBinder(answerNull ? null : new Binder() {
                    @Override
                    protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
                        removed.add(id);
                        r.writeNoException();
                        return true;
                    }
                });
            } else if (code == 13) {
                data.readInt();
                overlays.add(new float[] {data.readFloat(), data.readInt(), data.readInt(), data.readFloat()});
                reply.writeStrongBinder(answerNull ? null : new Binder());
            } else if (code == 1) {
                reply.writeInt(camera == null ? 0 : 1);
                if (camera != null) camera.writeToParcel(reply, 0);
            } else if (code == 25 || code == 26) {
                reply.writeStrongBinder(answerNull ? null : new Binder());
            } else if (code == 18) {
                traffic = data.readInt();
            }
            return true;
        }
    }

    @Test
    public void markersRouteClicksToTheirRegistryUntilReleased() {
        Renderer renderer = new Renderer();
        PaymentServiceHolder map = new PaymentServiceHolder(new MapDelegate(renderer));
        MapObjectManager manager = new MapObjectManager(map);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(32, 84, 30, 31, 33), renderer.codes);
        assertSame(manager, renderer.listeners.get(30));

        ResourceRegistry registry = new ResourceRegistry(manager);
        List<MapMarker> clicked = new ArrayList<>();
        registry.errorHandler = m -> clicked.add(m);
        MapMarker plain = registry.register(new MarkerSettings());
        MarkerSettings advanced = new MarkerSettings();
        advanced.markerType = 1;
        MapMarker adv = registry.register(advanced);
        assertFalse(plain instanceof AdvancedMapMarker);
        assertTrue(adv instanceof AdvancedMapMarker);

        MarkerClickCallback click = (MarkerClickCallback) renderer.listeners.get(30);
        assertTrue(click.onMarkerClick(adv));
        assertEquals(List.of(adv), clicked);
        registry.releaseAll();
        assertEquals(2, renderer.removed.size());
        assertTrue(manager.registries.isEmpty());
        assertTrue(registry.entries.isEmpty());
        assertFalse(click.onMarkerClick(adv));
        assertEquals(1, clicked.size());
    }

    @Test
    public void cameraProjectionUiSettingsTrafficAndOverlays() {
        Renderer renderer = new Renderer();
        PaymentServiceHolder map = new PaymentServiceHolder(new MapDelegate(renderer));
        assertNull(map.getCameraPosition());
        renderer.camera = new CameraPosition(12.5, 77.25, 14f, 30f, 90f);
        CameraPosition cam = map.getCameraPosition();
        assertEquals(77.25, cam.longitude, 0);

        assertNotNull(map.getProjection().delegate);
        assertSame(map.getUiSettings(), map.getUiSettings());
        assertEquals(1, renderer.codes.stream().filter(c -> c == 25).count());
        map.setTrafficEnabled(true);
        assertEquals(1, renderer.traffic);

        MultiAdapter options = new MultiAdapter(15);
        options.setZIndex(3f);
        options.setFadeIn(false);
        options.setTransparency(0.4f);
        assertThrows(IllegalArgumentException.class, () -> options.setTransparency(1.5f));
        assertNotNull(map.addOverlay((OverlayOptions) options.target));
        assertArrayEquals(new float[] {3f, 1, 0, 0.4f}, renderer.overlays.get(0), 0f);

        renderer.answerNull = true;
        assertNull(map.addOverlay(new OverlayOptions()));
        assertNull(map.getProjection().delegate);
        assertNull(new ResourceRegistry(new MapObjectManager(map)).register(new MarkerSettings()));
    }
}
