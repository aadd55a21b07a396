// Stand-in for the path_provider plug-in's Pigeon codec (not served by any registry); the
// storage directory travels as its index.
package pathprovider;

import messaging.StandardMessageCodec;

public class PathProviderCodec extends StandardMessageCodec {
    public static final PathProviderCodec INSTANCE = new PathProviderCodec();
}
