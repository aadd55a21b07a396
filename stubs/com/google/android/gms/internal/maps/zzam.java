// Stand-in for Google Play services maps internals: the tile overlay delegate (not served by any registry).
package com.google.android.gms.internal.maps;

import android.os.IInterface;

public interface zzam extends IInterface {
}
