// Stand-in for Google Play services maps' Projection wrapper around its delegate (not served by any registry).
package mapview;

import mapsbridge.ProjectionDelegate;

public final class Projection {
    public final ProjectionDelegate delegate;

    public Projection(ProjectionDelegate delegate, int kind) {
        this.delegate = delegate;
    }
}
