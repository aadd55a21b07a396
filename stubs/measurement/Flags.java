// Stand-in for Google Play services measurement internals (not served by any registry).
package measurement;

public final class Flags extends FeatureFlags {
}
