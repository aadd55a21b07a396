/*
 * Holds one public-key credential result as an immutable parcelable value: ids, response bytes, a
 * type string, optional extension results and exactly one of an attestation, assertion or error
 * response. The constructor enforces that exactly one response is set. equals and hashCode compare
 * the byte array by content, and writeToParcel lays the fields out under ids 1 to 8 between an
 * object header and its finish.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

import app.creators.CreatorFactory;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class PublicKeyCredential extends ParcelableBase {

  public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new CreatorFactory(10);
  public final String type;
  public final String id;
  public final byte[] response;
  public final AttestationResponse
      attestationResponse;
  public final AssertionResponse
      assertionResponse;
  public final ErrorResponse errorResponse;
  public final String rawId;
  public final ExtensionOutputs extensionResults;

  /**
   * Constructs a new instance.
   *
   * @param id The ID for the credential.
   * @param rawId The raw ID of the credential.
   * @param type The type of the credential.
   * @param response The response of the credential.
   * @param attestationResponse Exactly one of attestationResponse, assertionResponse and
   *     errorResponse must be non-null.
   * @param assertionResponse Null unless it is the only non-null response.
   * @param errorResponse Null unless it is the only non-null response.
   * @param extensionResults The extension results.
   */
  public PublicKeyCredential(
      String id,
      String rawId,
      byte[] response,
      AttestationResponse attestationResponse,
      AssertionResponse assertionResponse,
      ErrorResponse errorResponse,
      ExtensionOutputs extensionResults,
      String type) {

    // Throws IllegalArgumentException unless exactly one response is non-null; for example,
    // passing both an attestation and an error response fails, and so does passing none.
    Preconditions.checkArgument(
        (attestationResponse != null && assertionResponse == null && errorResponse == null)
            || (attestationResponse == null && assertionResponse != null && errorResponse == null)
            || (attestationResponse == null && assertionResponse == null && errorResponse != null));

      this.id = id;
      this.rawId = rawId;
    // The byte array is kept by reference, so later changes to the caller's array show through
    // this object.
    this.response = response;
    this.attestationResponse = attestationResponse;
    this.assertionResponse = assertionResponse;
    this.errorResponse = errorResponse;
    this.extensionResults = extensionResults;
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PublicKeyCredential)) {
      return false;
    }

    PublicKeyCredential other = (PublicKeyCredential) o;
    // Objects.equal treats two nulls as equal, and Arrays.equals compares response by content, so
    // separately built instances with the same bytes are equal.
    return Objects.equal(this.id, other.id)
        && Objects.equal(this.rawId, other.rawId)
        && Arrays.equals(this.response, other.response)
        && Objects.equal(this.attestationResponse, other.attestationResponse)
        && Objects.equal(this.assertionResponse, other.assertionResponse)
        && Objects.equal(this.errorResponse, other.errorResponse)
        && Objects.equal(this.extensionResults, other.extensionResults)
        && Objects.equal(this.type, other.type);
  }

  @Override
  public int hashCode() {
    // The response adds its content hash, which keeps hashCode in line with the content comparison
    // in equals; listing the fields in a different order from equals does not change which objects
    // match.
    return Arrays.hashCode(
        new Object[] {
          this.id,
          this.rawId,
          Arrays.hashCode(this.response),
          this.assertionResponse,
          this.attestationResponse,
          this.errorResponse,
          this.extensionResults,
          this.type
        });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // startPos marks where the header begins, so finishObjectHeader can close the object after all
    // fields are written; each false argument means a null field is left out instead of being
    // written as null.
    int startPos = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.id, false);
    SafeParcelWriter.writeString(dest, 2, this.rawId, false);
    SafeParcelWriter.writeByteArray(dest, 3, this.response, false);
    SafeParcelWriter.writeParcelable(dest, 4, this.attestationResponse, flags, false);
    SafeParcelWriter.writeParcelable(dest, 5, this.assertionResponse, flags, false);
    SafeParcelWriter.writeParcelable(dest, 6, this.errorResponse, flags, false);
    SafeParcelWriter.writeParcelable(dest, 7, this.extensionResults, flags, false);
    SafeParcelWriter.writeString(dest, 8, this.type, false);
    SafeParcelWriter.finishObjectHeader(dest, startPos);
  }
}
