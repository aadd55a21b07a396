package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class TimedRecord extends ParcelableBase {
    public static final Parcelable.Creator<TimedRecord> CREATOR = new CreatorFactory(17);
    public final String name;
    public final long timestamp;
    public final int count;

    public TimedRecord(String str, long j, int i) {
        this.name = str;
        this.timestamp = j;
        this.count = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(header, parcel);
    }
}
