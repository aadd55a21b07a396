package fido;

/**
 * How the relying party wants the attestation conveyed: "none", "indirect" or "direct".
 */
public enum AttestationPreference {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    public final String value;

    AttestationPreference(String value) {
        this.value = value;
    }

    public static AttestationPreference fromString(String value) throws UnsupportedPreferenceException {
        for (AttestationPreference preference : values()) {
            if (preference.value.equals(value)) {
                return preference;
            }
        }
        throw new UnsupportedPreferenceException(String.format("Attestation conveyance preference %s not supported", value));
    }

    @Override
    public String toString() {
        return value;
    }
}
