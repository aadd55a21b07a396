// Stand-in for Google Play services FIDO internals: the FIDO2 client (not served by any registry).
package com.google.android.gms.internal.fido;

public class zzp {
    private final zzs service;

    public zzp(zzs service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
