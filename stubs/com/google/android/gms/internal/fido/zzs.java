// Stand-in for Google Play services FIDO internals: the FIDO2 app service (not served by any registry).
package com.google.android.gms.internal.fido;

import android.os.RemoteException;

import callback.TaskCallback;
import fido.PublicKeyCredentialCreationOptions;

public interface zzs {
    // Starts a registration with the options; the outcome goes to the callback.
    void zzc(TaskCallback callback, PublicKeyCredentialCreationOptions options) throws RemoteException;
}
