// Stand-in for Google Play services maps' MarkerOptions (not served by any registry).
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerSettings implements Parcelable {
    // 1 asks for an advanced marker.
    public int markerType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(markerType);
    }
}
