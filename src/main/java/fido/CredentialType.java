package fido;

/**
 * The credential types a descriptor may name; only public keys exist.
 */
public enum CredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    CredentialType(String value) {
        this.value = value;
    }

    public static CredentialType fromString(String value) throws UnsupportedTypeException {
        for (CredentialType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new UnsupportedTypeException(String.format("PublicKeyCredentialType %s not supported", value));
    }

    @Override
    public String toString() {
        return value;
    }
}
