package fido;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a client reaches an authenticator, as a descriptor's transports list names it.
 */
public enum Transport implements Parcelable {
    BLUETOOTH_CLASSIC("bt"),
    BLUETOOTH_LOW_ENERGY("ble"),
    NFC("nfc"),
    USB("usb"),
    INTERNAL("internal"),
    HYBRID("cable");

    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel in) {
            String value = in.readString();
            for (Transport transport : values()) {
                if (transport.value.equals(value)) {
                    return transport;
                }
            }
            throw new IllegalArgumentException("Transport " + value + " not supported");
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };
    public final String value;

    Transport(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
