package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * The authenticator's answer to a sign-in: key handle, client data JSON, authenticator data,
 * signature and the optional user handle.
 */
public final class AssertionResponse extends ParcelableBase {
    public static final Parcelable.Creator<AssertionResponse> CREATOR = new Parcelable.Creator<AssertionResponse>() {
        @Override
        public AssertionResponse createFromParcel(Parcel in) {
            return new AssertionResponse(in.createByteArray(), in.createByteArray(), in.createByteArray(), in.createByteArray(), in.createByteArray());
        }

        @Override
        public AssertionResponse[] newArray(int size) {
            return new AssertionResponse[size];
        }
    };
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public AssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.keyHandle = Objects.requireNonNull(keyHandle);
        this.clientDataJSON = Objects.requireNonNull(clientDataJSON);
        this.authenticatorData = Objects.requireNonNull(authenticatorData);
        this.signature = Objects.requireNonNull(signature);
        this.userHandle = userHandle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AssertionResponse)) {
            return false;
        }
        AssertionResponse other = (AssertionResponse) o;
        return Arrays.equals(keyHandle, other.keyHandle) && Arrays.equals(clientDataJSON, other.clientDataJSON)
                && Arrays.equals(authenticatorData, other.authenticatorData)
                && Arrays.equals(signature, other.signature) && Arrays.equals(userHandle, other.userHandle);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {Arrays.hashCode(keyHandle), Arrays.hashCode(clientDataJSON),
                Arrays.hashCode(authenticatorData), Arrays.hashCode(signature), Arrays.hashCode(userHandle)});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(keyHandle);
        dest.writeByteArray(clientDataJSON);
        dest.writeByteArray(authenticatorData);
        dest.writeByteArray(signature);
        dest.writeByteArray(userHandle);
    }
}
