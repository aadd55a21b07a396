// Stand-in for a Google Play services maps feature object, used only as a registration key (not served by any registry).
package mapmodel;

public interface MapFeature {
}
