/*
 * Identifies one credential as a parcelable value, by its type, its id bytes and an optional
 * transport list. The type string is parsed at construction, equals treats the transports as an
 * unordered collection, and writeToParcel writes fields 2 to 4.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.fido.zzbc;
import com.google.android.gms.internal.fido.zzh;

import app.creators.CreatorFactory;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;

public final class PublicKeyCredentialDescriptor extends ParcelableBase {

  public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR;
  public final CredentialType type;
  public final byte[] id;
  public final ArrayList transports;

  static {
    zzbc.zzk(zzh.zza, zzh.zzb);
    CREATOR = new CreatorFactory(11);
  }

  public PublicKeyCredentialDescriptor(
      String typeEnum, byte[] id, ArrayList transports) {
    // The type must be non-null and must parse to a known CredentialType; otherwise construction
    // throws NullPointerException or IllegalArgumentException.
    Preconditions.checkNotNull(typeEnum);
    try {
      this.type = CredentialType.fromString(typeEnum);
    } catch (UnsupportedTypeException e) {
      throw new IllegalArgumentException(e);
    }
    Preconditions.checkNotNull(id);
    this.id = id;
    this.transports = transports;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PublicKeyCredentialDescriptor)) {
      return false;
    }

    PublicKeyCredentialDescriptor other = (PublicKeyCredentialDescriptor) o;
    if (!this.type.equals(other.type)) {
      return false;
    }

    if (!Arrays.equals(this.id, other.id)) {
      return false;
    }

    // Transports match when both are null, or when both are set and each contains every entry of
    // the other; one null and one set do not match.
    if (this.transports == null && other.transports == null) {
      return true;
    }

    return this.transports != null
        && other.transports != null
        && this.transports.containsAll(other.transports)
        && other.transports.containsAll(this.transports);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {this.type, Arrays.hashCode(this.id), this.transports});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int startPos = SafeParcelWriter.beginObjectHeader(dest);
    // getClass throws if type is null; field 2 is then written as the fixed string public-key
    // whatever the parsed type holds.
    this.type.getClass();
    SafeParcelWriter.writeString(dest, 2, "public-key", false);
    SafeParcelWriter.writeByteArray(dest, 3, this.id, false);
    SafeParcelWriter.writeTypedList(dest, 4, this.transports, false);
    SafeParcelWriter.finishObjectHeader(dest, startPos);
  }
}
