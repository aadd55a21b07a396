// Stand-in for Google Play services' firebase_auth_api Splitter (not served by any registry).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzx {
    private final char separator;

    private zzx(char separator) {
        this.separator = separator;
    }

    public static zzx zza(char separator) {
        return new zzx(separator);
    }

    public List<String> zza(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
