package app.analytics;

import measurement.FeatureFlags;

/** The measurement settings under the name the analytics tasks use. */
public final class Flags extends FeatureFlags {
}
