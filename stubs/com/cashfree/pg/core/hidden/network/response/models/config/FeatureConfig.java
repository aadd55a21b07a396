// Stand-in for the payment gateway SDK's merchant feature flags (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config;

public final class FeatureConfig {
    private final CFFeaturesConfig cfFeaturesConfig;

    public FeatureConfig(CFFeaturesConfig cfFeaturesConfig) {
        this.cfFeaturesConfig = cfFeaturesConfig;
    }

    public CFFeaturesConfig getCFFeaturesConfig() {
        return cfFeaturesConfig;
    }

    public static final class CFFeaturesConfig {
        private final boolean fetchSavedCardEnabled;
        private final boolean nfcCardReadEnabled;
        private final boolean recordingAllowed;

        public CFFeaturesConfig(boolean fetchSavedCardEnabled, boolean nfcCardReadEnabled, boolean recordingAllowed) {
            this.fetchSavedCardEnabled = fetchSavedCardEnabled;
            this.nfcCardReadEnabled = nfcCardReadEnabled;
            this.recordingAllowed = recordingAllowed;
        }

        public boolean isFetchSavedCardEnabled() {
            return fetchSavedCardEnabled;
        }

        public boolean isNfcCardReadEnabled() {
            return nfcCardReadEnabled;
        }

        public boolean isRecordingAllowed() {
            return recordingAllowed;
        }
    }
}
