package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes a parcelable as numbered fields: each field starts with a header int holding the field id
 * in its low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in a second
 * int. An object is a field of id 20293 around its fields.
 */
public final class ParcelWriter {
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a header whose size is filled in by finishObject; returns where the body starts. */
    public static int beginObject(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static boolean skipNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(parcel, id, 0);
        }
        return value == null;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObject(id, parcel);
            parcel.writeString(value);
            finishObject(start, parcel);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObject(id, parcel);
            parcel.writeBundle(value);
            finishObject(start, parcel);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObject(id, parcel);
            parcel.writeByteArray(value);
            finishObject(start, parcel);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObject(id, parcel);
            value.writeToParcel(parcel, flags);
            finishObject(start, parcel);
        }
    }

    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObject(id, parcel);
            parcel.writeInt(value.size());
            for (Parcelable item : value) {
                if (item == null) {
                    parcel.writeInt(0);
                } else {
                    int itemStart = parcel.dataPosition();
                    parcel.writeInt(1);
                    int bodyStart = parcel.dataPosition();
                    item.writeToParcel(parcel, 0);
                    int end = parcel.dataPosition();
                    parcel.setDataPosition(itemStart);
                    parcel.writeInt(end - bodyStart);
                    parcel.setDataPosition(end);
                }
            }
            finishObject(start, parcel);
        }
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        if (value != null) {
            writeHeader(parcel, id, 4);
            parcel.writeInt(value);
        }
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value) {
        if (value != null) {
            writeHeader(parcel, id, 8);
            parcel.writeDouble(value);
        }
    }
}
