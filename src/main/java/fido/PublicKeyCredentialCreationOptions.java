/*
 * Holds the parameters for creating a public-key credential as an immutable parcelable value. The
 * constructor requires the user, relying party, challenge and parameter list, and turns the
 * optional attestation preference string into its enum form. equals compares the challenge by
 * content and the two credential lists as unordered collections. writeToParcel writes the fields
 * under ids 2 to 12.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

import app.creators.CreatorFactory;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;

public final class PublicKeyCredentialCreationOptions extends RequestOptions {

  public static final Parcelable.Creator<PublicKeyCredentialCreationOptions> CREATOR = new CreatorFactory(9);
  public final RpEntity rp;
  public final byte[] challenge;
  public final ArrayList pubVectorCredParams;
  public final Double timeoutSeconds;
  public final ArrayList excludeCredentials;
  public final AuthenticatorSelection authenticatorSelection;
  public final Integer requestId;
  public final TokenBinding tokenBinding;
  public final UserEntity user;
  public final AttestationPreference attestationConveyance;
  public final Extensions extensions;

  /**
   * Checks the required arguments and parses the attestation preference.
   *
   * @throws IllegalArgumentException if attestationConveyancePreference is not understood.
   */
  public PublicKeyCredentialCreationOptions(
      UserEntity user,
      RpEntity rp,
      byte[] challenge,
      ArrayList params,
      Double timeoutSeconds,
      ArrayList excludeList,
      AuthenticatorSelection authenticatorSelection,
      Integer requestId,
      TokenBinding tokenBinding,
      String attestationConveyancePreference,
      Extensions extensions) {

    // Each checkNotNull throws NullPointerException before any later field is set, so a missing
    // user stops construction at once.
    Preconditions.checkNotNull(user);
    this.user = user;
    Preconditions.checkNotNull(rp);
    this.rp = rp;
    Preconditions.checkNotNull(challenge);
    this.challenge = challenge;
    Preconditions.checkNotNull(params);
      // The parameter list and the challenge are stored by reference, not copied.
      pubVectorCredParams = params;
    this.timeoutSeconds = timeoutSeconds;
    this.excludeCredentials = excludeList;
    this.authenticatorSelection = authenticatorSelection;
    this.requestId = requestId;
    this.tokenBinding = tokenBinding;
    // A null preference stays null; an unrecognised string raises UnsupportedPreferenceException,
    // which is rethrown as IllegalArgumentException with it as the cause.
    if (attestationConveyancePreference != null) {
      try {
        this.attestationConveyance = AttestationPreference.fromString(attestationConveyancePreference);
      } catch (UnsupportedPreferenceException e) {
        throw new IllegalArgumentException(e);
      }
    } else {
      this.attestationConveyance = null;
    }
    this.extensions = extensions;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PublicKeyCredentialCreationOptions)) {
      return false;
    }

    PublicKeyCredentialCreationOptions other = (PublicKeyCredentialCreationOptions) o;
    // Both list comparisons check containment in each direction, so order and repeated entries are
    // ignored: [A, B] equals [B, A], and [A, A, B] equals [A, B]. The exclude lists match only
    // when both are null, or when both are non-null with the same members.
    return Objects.equal(this.user, other.user)
        && Objects.equal(this.rp, other.rp)
        && Arrays.equals(this.challenge, other.challenge)
        && Objects.equal(this.timeoutSeconds, other.timeoutSeconds)
        && this.pubVectorCredParams.containsAll(other.pubVectorCredParams)
        && other.pubVectorCredParams.containsAll(this.pubVectorCredParams)
        && ((this.excludeCredentials == null && other.excludeCredentials == null)
            || (this.excludeCredentials != null
                && other.excludeCredentials != null
                && this.excludeCredentials.containsAll(other.excludeCredentials)
                && other.excludeCredentials.containsAll(this.excludeCredentials)))
        && Objects.equal(this.authenticatorSelection, other.authenticatorSelection)
        && Objects.equal(this.requestId, other.requestId)
        && Objects.equal(this.tokenBinding, other.tokenBinding)
        && Objects.equal(this.attestationConveyance, other.attestationConveyance)
        && Objects.equal(this.extensions, other.extensions);
  }

  @Override
  public int hashCode() {
    // The challenge adds its content hash, so equal byte contents hash alike; every other field
    // uses its own hashCode.
    return Arrays.hashCode(
        new Object[] {
          this.user,
          this.rp,
          Arrays.hashCode(this.challenge),
          this.pubVectorCredParams,
          this.timeoutSeconds,
          this.excludeCredentials,
          this.authenticatorSelection,
          this.requestId,
          this.tokenBinding,
          this.attestationConveyance,
          this.extensions
        });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field ids start at 2 here, and the false flags leave null optional fields out of the parcel.
    int startPos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeParcelable(dest, 2, this.user, flags, false);
    SafeParcelWriter.writeParcelable(dest, 3, this.rp, flags, false);
    SafeParcelWriter.writeByteArray(dest, 4, this.challenge, false);
    SafeParcelWriter.writeTypedList(dest, 5, this.pubVectorCredParams, false);
    SafeParcelWriter.writeDoubleObject(dest, 6, this.timeoutSeconds, false);
    SafeParcelWriter.writeTypedList(dest, 7, this.excludeCredentials, false);
    SafeParcelWriter.writeParcelable(dest, 8, this.authenticatorSelection, flags, false);
    SafeParcelWriter.writeIntegerObject(dest, 9, this.requestId, false);
    SafeParcelWriter.writeParcelable(dest, 10, this.tokenBinding, flags, false);
    // The attestation preference is written as its string value, or left out when none was given.
    SafeParcelWriter.writeString(
          dest,
          11,
          this.attestationConveyance == null ? null : this.attestationConveyance.value, false);
    SafeParcelWriter.writeParcelable(dest, 12, this.extensions, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, startPos);
  }
}
