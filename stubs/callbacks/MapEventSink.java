// Stand-in for the maps utility library's per-collection marker drag listener (not served by any registry).
package callbacks;

import maps.MarkerDragCallback;

public interface MapEventSink extends MarkerDragCallback {
}
