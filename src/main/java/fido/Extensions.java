package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * Client extension inputs of a request: the FIDO AppID and whether the user verification
 * method is asked for.
 */
public final class Extensions extends ParcelableBase {
    public static final Parcelable.Creator<Extensions> CREATOR = new Parcelable.Creator<Extensions>() {
        @Override
        public Extensions createFromParcel(Parcel in) {
            return new Extensions(in.readString(), (Boolean) in.readValue(null));
        }

        @Override
        public Extensions[] newArray(int size) {
            return new Extensions[size];
        }
    };
    public final String appId;
    public final Boolean uvm;

    public Extensions(String appId, Boolean uvm) {
        this.appId = appId;
        this.uvm = uvm;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Extensions)) {
            return false;
        }
        Extensions other = (Extensions) o;
        return Objects.equals(appId, other.appId) && Objects.equals(uvm, other.uvm);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {appId, uvm});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeValue(uvm);
    }
}
