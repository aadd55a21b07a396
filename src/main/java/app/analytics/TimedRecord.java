/*
 * Parcelable record of a name, a timestamp and an integer count, written as safe-parcel fields
 * with ids 1, 2 and 3.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimedRecord extends ParcelableBase {
    public static final Parcelable.Creator<TimedRecord> CREATOR = new CreatorFactory(17);
    public final String name;
    public final long timestamp;
    public final int count;

    public TimedRecord(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids here start at 1, and the same order must be used when this record is read
        // back.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
