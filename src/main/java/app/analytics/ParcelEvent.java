/*
 * Parcelable event record holding a name, an EventParams bundle, an origin string and a timestamp.
 * It serializes these under safe-parcel field ids and includes a copy constructor that changes
 * only the timestamp.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;

public final class ParcelEvent extends ParcelableBase {
    public static final Parcelable.Creator<ParcelEvent> CREATOR = new CreatorFactory(16);
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public ParcelEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.params);
        // For example, origin "app" with name "purchase" gives "origin=app,name=purchase,params="
        // followed by the bundle text.
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + valueOf;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The four fields are written with ids 2 to 5 inside one object header.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * The copy shares the same EventParams object as the source rather than duplicating it, and
     * only the timestamp differs. A null source makes checkNotNull throw.
     */
    public ParcelEvent(ParcelEvent parcelEvent, long timestamp) {
        Preconditions.checkNotNull(parcelEvent);
        this.name = parcelEvent.name;
        this.params = parcelEvent.params;
        this.origin = parcelEvent.origin;
        this.timestamp = timestamp;
    }
}
