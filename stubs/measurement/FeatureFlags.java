// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

/** The measurement settings and their defaults (Flags is the same list under another name). */
public class FeatureFlags {
    public static final FeatureFlag ENGAGEMENT_INTERVAL = new FeatureFlag("measurement.engagement_interval", 3600000L);
    public static final FeatureFlag MAX_EVENT_AGE = new FeatureFlag("measurement.upload.max_event_age", 2419200000L);
    public static final FeatureFlag PRUNE_ENABLED = new FeatureFlag("measurement.prune.enabled", true);
    public static final FeatureFlag PRUNE_BY_AGE = new FeatureFlag("measurement.prune.by_age", true);
    public static final FeatureFlag PRUNE_MAX_BATCHES = new FeatureFlag("measurement.prune.max_batches", 10);
    public static final FeatureFlag PRUNE_MAX_ROUNDS = new FeatureFlag("measurement.prune.max_rounds", 10);
    public static final FeatureFlag FLUSH_AFTER_PRUNE = new FeatureFlag("measurement.prune.flush", true);
    public static final FeatureFlag CLEAR_EMPTY_DEFAULT_PARAMS = new FeatureFlag("measurement.default_params.clear_empty", true);
    public static final FeatureFlag BACKFILL_DEFAULT_PARAMS = new FeatureFlag("measurement.default_params.backfill", true);
    public static final FeatureFlag TRIGGER_FAILURE_HANDLING = new FeatureFlag("measurement.trigger.failure_handling", true);
    public static final FeatureFlag TRIGGER_FAILURE_TYPES = new FeatureFlag("measurement.trigger.failure_types", true);
    public static final FeatureFlag TRIGGER_TIMESTAMPS = new FeatureFlag("measurement.trigger.timestamps", true);
    public static final FeatureFlag TRIGGER_RECEIVER = new FeatureFlag("measurement.trigger.receiver", true);
    public static final FeatureFlag TRIGGER_URI_MAX_AGE = new FeatureFlag("measurement.trigger.uri_max_age", 1209600000L);
    public static final FeatureFlag ENGAGEMENT_FIRST = new FeatureFlag("measurement.background.engagement_first", true);
    public static final FeatureFlag NOTIFY_SERVICE_ON_BACKGROUND = new FeatureFlag("measurement.background.notify_service", true);
    public static final FeatureFlag UPLOAD_INTERVAL = new FeatureFlag("measurement.upload_interval", 3600000L);
    public static final FeatureFlag SESSION_LIMIT = new FeatureFlag("measurement.session_timeout", 1800000L);
}
