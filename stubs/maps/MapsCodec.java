// Stand-in for the google_maps_flutter plug-in's Pigeon codec (not served by any registry); its records travel as plain lists.
package maps;

import messaging.StandardMessageCodec;

public class MapsCodec extends StandardMessageCodec {
    public static final MapsCodec INSTANCE = new MapsCodec();
}
