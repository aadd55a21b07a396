package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * The authenticator's answer to a registration: key handle, client data JSON and attestation
 * object.
 */
public final class AttestationResponse extends ParcelableBase {
    public static final Parcelable.Creator<AttestationResponse> CREATOR = new Parcelable.Creator<AttestationResponse>() {
        @Override
        public AttestationResponse createFromParcel(Parcel in) {
            return new AttestationResponse(in.createByteArray(), in.createByteArray(), in.createByteArray());
        }

        @Override
        public AttestationResponse[] newArray(int size) {
            return new AttestationResponse[size];
        }
    };
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;

    public AttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject) {
        this.keyHandle = Objects.requireNonNull(keyHandle);
        this.clientDataJSON = Objects.requireNonNull(clientDataJSON);
        this.attestationObject = Objects.requireNonNull(attestationObject);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AttestationResponse)) {
            return false;
        }
        AttestationResponse other = (AttestationResponse) o;
        return Arrays.equals(keyHandle, other.keyHandle) && Arrays.equals(clientDataJSON, other.clientDataJSON)
                && Arrays.equals(attestationObject, other.attestationObject);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {Arrays.hashCode(keyHandle), Arrays.hashCode(clientDataJSON), Arrays.hashCode(attestationObject)});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(keyHandle);
        dest.writeByteArray(clientDataJSON);
        dest.writeByteArray(attestationObject);
    }
}
