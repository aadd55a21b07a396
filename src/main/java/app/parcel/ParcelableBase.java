package app.parcel;

import android.os.Parcelable;

/** Base of the parcelable models written field by field with SafeParcelWriter. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
