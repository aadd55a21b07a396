package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * Which authenticators may answer: attachment ("platform" or "cross-platform"), whether a
 * resident key is required, and the user verification requirement.
 */
public final class AuthenticatorSelection extends ParcelableBase {
    public static final Parcelable.Creator<AuthenticatorSelection> CREATOR = new Parcelable.Creator<AuthenticatorSelection>() {
        @Override
        public AuthenticatorSelection createFromParcel(Parcel in) {
            return new AuthenticatorSelection(in.readString(), (Boolean) in.readValue(null), in.readString());
        }

        @Override
        public AuthenticatorSelection[] newArray(int size) {
            return new AuthenticatorSelection[size];
        }
    };
    public final String attachment;
    public final Boolean requireResidentKey;
    public final String userVerification;

    public AuthenticatorSelection(String attachment, Boolean requireResidentKey, String userVerification) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.userVerification = userVerification;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AuthenticatorSelection)) {
            return false;
        }
        AuthenticatorSelection other = (AuthenticatorSelection) o;
        return Objects.equals(attachment, other.attachment)
                && Objects.equals(requireResidentKey, other.requireResidentKey)
                && Objects.equals(userVerification, other.userVerification);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {attachment, requireResidentKey, userVerification});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attachment);
        dest.writeValue(requireResidentKey);
        dest.writeString(userVerification);
    }
}
