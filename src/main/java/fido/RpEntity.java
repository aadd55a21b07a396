package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import java.util.Arrays;
import java.util.Objects;

/**
 * The relying party a credential is created for.
 */
public final class RpEntity extends ParcelableBase {
    public static final Parcelable.Creator<RpEntity> CREATOR = new Parcelable.Creator<RpEntity>() {
        @Override
        public RpEntity createFromParcel(Parcel in) {
            return new RpEntity(in.readString(), in.readString(), in.readString());
        }

        @Override
        public RpEntity[] newArray(int size) {
            return new RpEntity[size];
        }
    };
    public final String id;
    public final String name;
    public final String icon;

    public RpEntity(String id, String name, String icon) {
        this.id = Objects.requireNonNull(id);
        this.name = Objects.requireNonNull(name);
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RpEntity)) {
            return false;
        }
        RpEntity other = (RpEntity) o;
        return id.equals(other.id) && name.equals(other.name) && Objects.equals(icon, other.icon);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {id, name, icon});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
    }
}
