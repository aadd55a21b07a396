package fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.CreatorFactory;

import java.util.ArrayList;

/**
 * Reads the FIDO2 models back from the numbered-field layout they are written in: tag 9 creation
 * options, 10 credential, 11 descriptor.
 */
public final class FidoParcels {
    public static Object read(int tag, Parcel parcel) {
        int objectEnd = CreatorFactory.readObjectEnd(parcel);
        int[] end = new int[1];
        Object[] fields = new Object[13];
        while (parcel.dataPosition() < objectEnd) {
            int id = CreatorFactory.readHeader(parcel, end);
            if (id < fields.length) {
                fields[id] = readField(tag, id, parcel);
            }
            parcel.setDataPosition(end[0]);
        }
        parcel.setDataPosition(objectEnd);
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

    private static Object readField(int tag, int id, Parcel parcel) {
        switch (tag * 100 + id) {
            case 911:
            case 1001:
            case 1002:
            case 1008:
            case 1102:
                return parcel.readString();
            case 904:
            case 1003:
            case 1103:
                return parcel.createByteArray();
            case 902:
                return UserEntity.CREATOR.createFromParcel(parcel);
            case 903:
                return RpEntity.CREATOR.createFromParcel(parcel);
            case 905:
                return readList(parcel, CredentialParameters.CREATOR);
            case 906:
                return parcel.readDouble();
            case 907:
                return readList(parcel, PublicKeyCredentialDescriptor.CREATOR);
            case 908:
                return AuthenticatorSelection.CREATOR.createFromParcel(parcel);
            case 909:
                return parcel.readInt();
            case 910:
                return TokenBinding.CREATOR.createFromParcel(parcel);
            case 912:
                return Extensions.CREATOR.createFromParcel(parcel);
            case 1004:
                return AttestationResponse.CREATOR.createFromParcel(parcel);
            case 1005:
                return AssertionResponse.CREATOR.createFromParcel(parcel);
            case 1006:
                return ErrorResponse.CREATOR.createFromParcel(parcel);
            case 1007:
                return ExtensionOutputs.CREATOR.createFromParcel(parcel);
            case 1104:
                return readList(parcel, Transport.CREATOR);
            default:
                return null;
        }
    }

    // Each item is preceded by its size, 0 for a null item.
    private static ArrayList<Object> readList(Parcel parcel, Parcelable.Creator creator) {
        int count = parcel.readInt();
        ArrayList<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int size = parcel.readInt();
            if (size == 0) {
                list.add(null);
            } else {
                int start = parcel.dataPosition();
                list.add(creator.createFromParcel(parcel));
                parcel.setDataPosition(start + size);
            }
        }
        return list;
    }
}
