package app.creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.EventParams;
import app.analytics.ParcelEvent;
import app.analytics.TimedRecord;
import app.state.BaseSavedState;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import fido.FidoParcels;

/**
 * Creator of the parcelable models by tag: 3 the empty saved state, 15 EventParams, 16 ParcelEvent,
 * 17 TimedRecord; 9 to 11 are the FIDO2 models (fido.FidoParcels). The models are read field by field with SafeParcelReader.
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int tag;

    public CreatorFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (tag >= 9 && tag <= 11) {
            return FidoParcels.read(tag, parcel);
        }
        if (tag == 3) {
            if (parcel.readParcelable(loader) != null) {
                throw new IllegalStateException("superState must be null");
            }
            return BaseSavedState.EMPTY_STATE;
        }
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String origin = null;
        Bundle bundle = null;
        EventParams params = null;
        long timestamp = 0L;
        int count = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (tag == 15 && id == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (tag == 16 && id == 2 || tag == 17 && id == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (tag == 16 && id == 3) {
                params = SafeParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
            } else if (tag == 16 && id == 4) {
                origin = SafeParcelReader.createString(parcel, header);
            } else if (tag == 16 && id == 5 || tag == 17 && id == 2) {
                timestamp = SafeParcelReader.readLong(parcel, header);
            } else if (tag == 17 && id == 3) {
                count = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        switch (tag) {
            case 15:
                return new EventParams(bundle);
            case 16:
                return new ParcelEvent(name, params, origin, timestamp);
            case 17:
                return new TimedRecord(name, timestamp, count);
            default:
                throw new IllegalArgumentException("No parcelable model for creator tag " + tag);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (tag >= 9 && tag <= 11) {
            return FidoParcels.newArray(tag, size);
        }
        switch (tag) {
            case 3:
                return new BaseSavedState[size];
            case 15:
                return new EventParams[size];
            case 16:
                return new ParcelEvent[size];
            case 17:
                return new TimedRecord[size];
            default:
                throw new IllegalArgumentException("No parcelable model for creator tag " + tag);
        }
    }
}
