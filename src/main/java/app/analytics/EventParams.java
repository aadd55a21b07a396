/*
 * Parcelable wrapper around a Bundle of event parameters. It provides typed getters, iteration
 * through ParamsIterator, and serialization of a copy of the bundle.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

public final class EventParams extends ParcelableBase implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new CreatorFactory(15);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, so this never returns null despite the
        // boxed return type.
        return this.bundle.getDouble("value");
    }

    public final Bundle copyValues() {
        // A new Bundle is made on each call, so callers can change the result without touching the
        // stored bundle.
        return new Bundle(this.bundle);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override
    public final Iterator iterator() {
        return new ParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A copy of the bundle is written as field id 2, rather than the stored bundle itself.
        SafeParcelWriter.writeBundle(parcel, 2, copyValues(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
