// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public enum ConsentStatus {
    UNINITIALIZED('-'),
    POLICY('1'),
    DENIED('0'),
    GRANTED('+');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }

    public static ConsentStatus fromCode(char code) {
        for (ConsentStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNINITIALIZED;
    }

    public static ConsentStatus fromString(String value) {
        if (value == null) {
            return UNINITIALIZED;
        }
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
