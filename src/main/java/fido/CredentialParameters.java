package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;

/**
 * One accepted credential kind of a creation request: the credential type and its COSE algorithm
 * id (-7 is ES256).
 */
public final class CredentialParameters extends ParcelableBase {
    public static final Parcelable.Creator<CredentialParameters> CREATOR = new Parcelable.Creator<CredentialParameters>() {
        @Override
        public CredentialParameters createFromParcel(Parcel in) {
            return new CredentialParameters(in.readString(), in.readInt());
        }

        @Override
        public CredentialParameters[] newArray(int size) {
            return new CredentialParameters[size];
        }
    };
    public final CredentialType type;
    public final int algorithm;

    public CredentialParameters(String type, int algorithm) {
        try {
            this.type = CredentialType.fromString(type);
        } catch (UnsupportedTypeException e) {
            throw new IllegalArgumentException(e);
        }
        this.algorithm = algorithm;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CredentialParameters && type == ((CredentialParameters) o).type
                && algorithm == ((CredentialParameters) o).algorithm;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {type, algorithm});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.value);
        dest.writeInt(algorithm);
    }
}
