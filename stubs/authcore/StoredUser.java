// Stand-in for Firebase Auth's stored user (zzac; not served by any registry).
package authcore;

import authmodel.AuthUser;

import com.google.android.gms.internal.firebase_auth_api.zzagl;

import firebaseapp.AppInstance;

import java.util.ArrayList;
import java.util.List;

public final class StoredUser implements AuthUser {
    public final String appName;
    public final List<UserInfoEntry> providerInfos;
    public zzagl tokenState;
    public Boolean cachedAnonymous;
    public String version = "2";
    public StoredUserMetadata metadata;
    public List multiFactorInfo = new ArrayList();
    public List passkeys = new ArrayList();

    public StoredUser(AppInstance app, List<UserInfoEntry> providerInfos) {
        this.appName = app.name;
        this.providerInfos = providerInfos;
    }

    // Keeps the enrolled factors; unknown factor kinds arrive as null and are left out.
    public void setMultiFactorInfo(List infos) {
        List factors = new ArrayList();
        for (Object info : infos) {
            if (info != null) {
                factors.add(info);
            }
        }
        multiFactorInfo = factors;
    }
}
