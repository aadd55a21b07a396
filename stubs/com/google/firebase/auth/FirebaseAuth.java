// Stand-in for Firebase Auth's FirebaseAuth and its sign-in server (not served by any registry).
package com.google.firebase.auth;

import auth.TokenResult;

import authcore.StoredUser;

import authinternal.AuthProvider;
import authinternal.RefreshScheduler;

import authmodel.AuthUser;

import com.google.android.gms.internal.firebase_auth_api.zzagl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import firebaseapp.AppInstance;

import listeners.ListenerEntry;

import tasks.TaskRunnable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth implements AuthProvider {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    public final AppInstance a;
    // Id token listeners, internal id token listeners and auth state listeners.
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList<ListenerEntry> c = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList d = new CopyOnWriteArrayList();
    public final Server e = new Server();
    public AuthUser f;
    public String i;
    public String tenantId;
    public String B;
    public RefreshScheduler x;

    private FirebaseAuth(AppInstance app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance(AppInstance app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.name);
            if (auth == null) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app.name, auth);
            }
            return auth;
        }
    }

    public String b() {
        return tenantId;
    }

    // Gets the user's id token, asking the server for a fresh one when forced or about to expire;
    // a refreshed token is announced to the id token listeners.
    public Task<TokenResult> i(AuthUser user, boolean forceRefresh) {
        if (user == null) {
            return Tasks.forException(new IllegalStateException("No user currently signed in."));
        }
        StoredUser storedUser = (StoredUser) user;
        zzagl state = storedUser.tokenState;
        if (state == null) {
            return Tasks.forException(new IllegalStateException("User has no token state."));
        }
        if (!forceRefresh && state.isValid()) {
            return Tasks.forResult(state.toTokenResult());
        }
        storedUser.tokenState = e.refresh(state);
        TokenResult result = storedUser.tokenState.toTokenResult();
        new TaskRunnable(4, this, result).run();
        return Tasks.forResult(result);
    }

    /** Plain stand-in for the sign-in server: issues tokens and accepts email actions. */
    public static final class Server {
        public zzagl refresh(zzagl state) {
            return new zzagl(state.refreshToken, UUID.randomUUID().toString(), 3600L, System.currentTimeMillis());
        }

        public Task<Void> zza(AppInstance app, Object settings, String idToken) {
            if (idToken == null || idToken.isEmpty()) {
                return Tasks.forException(new IllegalArgumentException("INVALID_ID_TOKEN"));
            }
            return Tasks.forResult(null);
        }
    }
}
