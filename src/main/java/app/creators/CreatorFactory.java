package app.creators;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.analytics.EventParams;
import app.analytics.ParcelEvent;
import app.analytics.TimedRecord;
import app.state.BaseSavedState;

import fido.FidoParcels;

/**
 * Creator of the parcelable models by tag: 3 the empty saved state, 15 EventParams, 16 ParcelEvent,
 * 17 TimedRecord; 9 to 11 are the FIDO2 models (fido.FidoParcels). The models are read field by field in the app.util.ParcelWriter layout.
 */
public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int tag;

    public CreatorFactory(int tag) {
        this.tag = tag;
    }

    /** Reads a field header; returns it with the field's end position kept in end[0]. */
    public static int readHeader(Parcel parcel, int[] end) {
        int header = parcel.readInt();
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        end[0] = parcel.dataPosition() + size;
        return header & 0xFFFF;
    }

    /** Reads the object's own header; returns the position where its fields end. */
    public static int readObjectEnd(Parcel parcel) {
        int[] end = new int[1];
        readHeader(parcel, end);
        return end[0];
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
        int objectEnd = readObjectEnd(parcel);
        int[] end = new int[1];
        String name = null;
        String origin = null;
        Bundle bundle = null;
        EventParams params = null;
        long timestamp = 0L;
        int count = 0;
        while (parcel.dataPosition() < objectEnd) {
            int id = readHeader(parcel, end);
            if (tag == 15 && id == 2) {
                bundle = parcel.readBundle(CreatorFactory.class.getClassLoader());
            } else if (tag == 16 && id == 2 || tag == 17 && id == 1) {
                name = parcel.readString();
            } else if (tag == 16 && id == 3) {
                params = (EventParams) new CreatorFactory(15).createFromParcel(parcel);
            } else if (tag == 16 && id == 4) {
                origin = parcel.readString();
            } else if (tag == 16 && id == 5 || tag == 17 && id == 2) {
                timestamp = parcel.readLong();
            } else if (tag == 17 && id == 3) {
                count = parcel.readInt();
            }
            parcel.setDataPosition(end[0]);
        }
        parcel.setDataPosition(objectEnd);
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
