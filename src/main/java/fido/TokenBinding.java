package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * Token binding state of the connection: "present", "supported" or "not-supported", with the
 * binding id when present.
 */
public final class TokenBinding extends ParcelableBase {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new Parcelable.Creator<TokenBinding>() {
        @Override
        public TokenBinding createFromParcel(Parcel in) {
            return new TokenBinding(in.readString(), in.readString());
        }

        @Override
        public TokenBinding[] newArray(int size) {
            return new TokenBinding[size];
        }
    };
    public final String status;
    public final String tokenBindingId;

    public TokenBinding(String status, String tokenBindingId) {
        this.status = Objects.requireNonNull(status);
        this.tokenBindingId = tokenBindingId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TokenBinding)) {
            return false;
        }
        TokenBinding other = (TokenBinding) o;
        return status.equals(other.status) && Objects.equals(tokenBindingId, other.tokenBindingId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {status, tokenBindingId});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(tokenBindingId);
    }
}
