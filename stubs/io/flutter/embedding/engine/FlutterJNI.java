// Stand-in for the Flutter engine's FlutterJNI (not served by any registry): no native engine
// here, so it keeps the attachment and the registered textures itself.
package io.flutter.embedding.engine;

import java.util.HashSet;
import java.util.Set;

public class FlutterJNI {
    public Long nativeShellHolderId;
    public final Set<Long> textures = new HashSet<>();

    public boolean isAttached() {
        return nativeShellHolderId != null;
    }

    public void unregisterTexture(long textureId) {
        textures.remove(textureId);
    }
}
