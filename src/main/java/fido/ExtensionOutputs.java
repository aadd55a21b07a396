package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * Client extension outputs of a response: whether the credential is a resident key
 * (credProps.rk), when the authenticator reports it.
 */
public final class ExtensionOutputs extends ParcelableBase {
    public static final Parcelable.Creator<ExtensionOutputs> CREATOR = new Parcelable.Creator<ExtensionOutputs>() {
        @Override
        public ExtensionOutputs createFromParcel(Parcel in) {
            return new ExtensionOutputs((Boolean) in.readValue(null));
        }

        @Override
        public ExtensionOutputs[] newArray(int size) {
            return new ExtensionOutputs[size];
        }
    };
    public final Boolean residentKey;

    public ExtensionOutputs(Boolean residentKey) {
        this.residentKey = residentKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExtensionOutputs && Objects.equals(residentKey, ((ExtensionOutputs) o).residentKey);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {residentKey});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(residentKey);
    }
}
