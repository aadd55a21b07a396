package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * The authenticator's error: a WebAuthn error code and an optional message.
 */
public final class ErrorResponse extends ParcelableBase {
    public static final Parcelable.Creator<ErrorResponse> CREATOR = new Parcelable.Creator<ErrorResponse>() {
        @Override
        public ErrorResponse createFromParcel(Parcel in) {
            return new ErrorResponse(in.readInt(), in.readString());
        }

        @Override
        public ErrorResponse[] newArray(int size) {
            return new ErrorResponse[size];
        }
    };
    public final int errorCode;
    public final String errorMessage;

    public ErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse other = (ErrorResponse) o;
        return errorCode == other.errorCode && Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {errorCode, errorMessage});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
    }
}
