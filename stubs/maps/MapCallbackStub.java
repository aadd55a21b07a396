// Stand-in for Google Play services maps' listener binder stubs that carry a map listener to the renderer (not served by any registry).
package maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class MapCallbackStub extends Binder implements IInterface {
    public final Object listener;

    public MapCallbackStub(Object listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
