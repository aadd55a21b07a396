package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * The user account a credential is created for; id is the opaque user handle.
 */
public final class UserEntity extends ParcelableBase {
    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in.createByteArray(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
    public final byte[] id;
    public final String name;
    public final String icon;
    public final String displayName;

    public UserEntity(byte[] id, String name, String icon, String displayName) {
        this.id = Objects.requireNonNull(id);
        this.name = Objects.requireNonNull(name);
        this.icon = icon;
        this.displayName = Objects.requireNonNull(displayName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserEntity)) {
            return false;
        }
        UserEntity other = (UserEntity) o;
        return Arrays.equals(id, other.id) && name.equals(other.name)
                && Objects.equals(icon, other.icon) && displayName.equals(other.displayName);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {Arrays.hashCode(id), name, icon, displayName});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(displayName);
    }
}
