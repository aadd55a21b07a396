// Stand-in for Google Play services maps' TileOverlayOptions (not served by any registry).
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayOptions implements Parcelable {
    public float zIndex;
    public boolean visible = true;
    public boolean fadeIn = true;
    public float transparency;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(zIndex);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(fadeIn ? 1 : 0);
        dest.writeFloat(transparency);
    }
}
