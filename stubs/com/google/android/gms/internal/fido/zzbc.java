// Stand-in for Google Play services FIDO internals: an immutable list (not served by any registry).
package com.google.android.gms.internal.fido;

import java.util.AbstractList;

public final class zzbc extends AbstractList {
    private final Object[] items;

    private zzbc(Object... items) {
        this.items = items;
    }

    public static zzbc zzk(Object first, Object second) {
        return new zzbc(first, second);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
