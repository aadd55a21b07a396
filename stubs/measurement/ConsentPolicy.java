// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

/** Storage consent (ad and analytics storage) with the source that set it. */
public final class ConsentPolicy {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentPolicy(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        this.statuses.putAll(statuses);
        this.source = source;
    }

    public ConsentPolicy(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    /** A lower source number wins; -20 and -30 rank alike. */
    public static boolean hasPrecedence(int proposed, int current) {
        return proposed <= current || (proposed == -20 && current == -30) || (proposed == -30 && current == -20);
    }

    public static ConsentPolicy fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        statuses.put(ConsentType.AD_STORAGE, ConsentStatus.fromString(bundle.getString("ad_storage")));
        statuses.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.fromString(bundle.getString("analytics_storage")));
        return new ConsentPolicy(statuses, source);
    }

    /** Parses the stored form: one status code per type, in AD_STORAGE, ANALYTICS_STORAGE order. */
    public static ConsentPolicy parse(String serialized, int source) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        if (serialized != null && serialized.length() >= 4 && serialized.startsWith("G1")) {
            statuses.put(ConsentType.AD_STORAGE, ConsentStatus.fromCode(serialized.charAt(2)));
            statuses.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.fromCode(serialized.charAt(3)));
        }
        return new ConsentPolicy(statuses, source);
    }

    public String serialize() {
        return "G1" + code(ConsentType.AD_STORAGE) + code(ConsentType.ANALYTICS_STORAGE);
    }

    private char code(ConsentType type) {
        ConsentStatus status = statuses.get(type);
        return (status == null ? ConsentStatus.UNINITIALIZED : status).code;
    }

    /** Unset consent counts as granted; only an explicit denial withholds it. */
    public boolean isGranted(ConsentType type) {
        return statuses.get(type) != ConsentStatus.DENIED;
    }
}
