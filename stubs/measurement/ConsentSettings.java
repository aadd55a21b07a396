// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

/** DMA consent (ad user data) with its source, stored as "source;code;cps;dma". */
public final class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;
    public final Boolean cps;
    public final String dma;
    public final String serialized;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean cps, String dma) {
        this.statuses.putAll(statuses);
        this.source = source;
        this.cps = cps;
        this.dma = dma;
        ConsentStatus status = statuses.get(ConsentType.AD_USER_DATA);
        this.serialized = source + ";" + (status == null ? ConsentStatus.UNINITIALIZED : status).code
                + ";" + (cps == null ? "" : cps) + ";" + (dma == null ? "" : dma);
    }

    public ConsentSettings(Boolean adUserData, int source, Boolean cps, String dma) {
        this(statusesOf(adUserData), source, cps, dma);
    }

    private static EnumMap<ConsentType, ConsentStatus> statusesOf(Boolean adUserData) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        statuses.put(ConsentType.AD_USER_DATA, adUserData == null ? ConsentStatus.UNINITIALIZED
                : adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        return statuses;
    }

    /** A missing or unreadable value gives unset consent from source 100. */
    public static ConsentSettings parse(String value) {
        if (value != null) {
            String[] parts = value.split(";", -1);
            if (parts.length == 4 && parts[1].length() == 1) {
                try {
                    EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
                    statuses.put(ConsentType.AD_USER_DATA, ConsentStatus.fromCode(parts[1].charAt(0)));
                    return new ConsentSettings(statuses, Integer.parseInt(parts[0]),
                            parts[2].isEmpty() ? null : Boolean.valueOf(parts[2]), parts[3].isEmpty() ? null : parts[3]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new ConsentSettings((Boolean) null, 100, null, null);
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
        statuses.put(ConsentType.AD_USER_DATA, ConsentStatus.fromString(bundle.getString("ad_user_data")));
        return new ConsentSettings(statuses, source, null, null);
    }

    public static Boolean personalizedAds(Bundle bundle) {
        ConsentStatus status = ConsentStatus.fromString(bundle.getString("ad_personalization"));
        return status == ConsentStatus.UNINITIALIZED ? null : status == ConsentStatus.GRANTED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
