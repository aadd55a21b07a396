package fido;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads the FIDO2 models back with SafeParcelReader: tag 9 creation options, 10 credential,
 * 11 descriptor.
 */
public final class FidoParcels {
    public static Object read(int tag, Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Object[] fields = new Object[13];
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id < fields.length) {
                fields[id] = readField(tag, id, parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        switch (tag) {
            case 9:
                return new PublicKeyCredentialCreationOptions((UserEntity) fields[2], (RpEntity) fields[3],
                        (byte[]) fields[4], (ArrayList) fields[5], (Double) fields[6], (ArrayList) fields[7],
                        (AuthenticatorSelection) fields[8], (Integer) fields[9], (TokenBinding) fields[10],
                        (String) fields[11], (Extensions) fields[12]);
            case 10:
                return new PublicKeyCredential((String) fields[1], (String) fields[2], (byte[]) fields[3],
                        (AttestationResponse) fields[4], (AssertionResponse) fields[5], (ErrorResponse) fields[6],
                        (ExtensionOutputs) fields[7], (String) fields[8]);
            default:
                return new PublicKeyCredentialDescriptor((String) fields[2], (byte[]) fields[3], (ArrayList) fields[4]);
        }
    }

    public static Object[] newArray(int tag, int size) {
        switch (tag) {
            case 9:
                return new PublicKeyCredentialCreationOptions[size];
            case 10:
                return new PublicKeyCredential[size];
            default:
                return new PublicKeyCredentialDescriptor[size];
        }
    }

    private static Object readField(int tag, int id, Parcel parcel, int header) {
        switch (tag * 100 + id) {
            case 911:
            case 1001:
            case 1002:
            case 1008:
            case 1102:
                return SafeParcelReader.createString(parcel, header);
            case 904:
            case 1003:
            case 1103:
                return SafeParcelReader.createByteArray(parcel, header);
            case 902:
                return SafeParcelReader.createParcelable(parcel, header, UserEntity.CREATOR);
            case 903:
                return SafeParcelReader.createParcelable(parcel, header, RpEntity.CREATOR);
            case 905:
                return SafeParcelReader.createTypedList(parcel, header, CredentialParameters.CREATOR);
            case 906:
                return SafeParcelReader.readDoubleObject(parcel, header);
            case 907:
                return SafeParcelReader.createTypedList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
            case 908:
                return SafeParcelReader.createParcelable(parcel, header, AuthenticatorSelection.CREATOR);
            case 909:
                return SafeParcelReader.readIntegerObject(parcel, header);
            case 910:
                return SafeParcelReader.createParcelable(parcel, header, TokenBinding.CREATOR);
            case 912:
                return SafeParcelReader.createParcelable(parcel, header, Extensions.CREATOR);
            case 1004:
                return SafeParcelReader.createParcelable(parcel, header, AttestationResponse.CREATOR);
            case 1005:
                return SafeParcelReader.createParcelable(parcel, header, AssertionResponse.CREATOR);
            case 1006:
                return SafeParcelReader.createParcelable(parcel, header, ErrorResponse.CREATOR);
            case 1007:
                return SafeParcelReader.createParcelable(parcel, header, ExtensionOutputs.CREATOR);
            case 1104:
                return SafeParcelReader.createTypedList(parcel, header, Transport.CREATOR);
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                return null;
        }
    }
}
