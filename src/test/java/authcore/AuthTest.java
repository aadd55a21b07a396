package authcore;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import api.ApiError;
import app.bridge.MultiTypeHandler;
import app.dispatch.DispatchTask;
import app.payment.PaymentServiceHolder;
import authmodel.AuthRequest;
import authmodel.PhoneFactor;
import authplugin.AuthAppRef;
import authplugin.TaskResultCallback;
import bridge.TaggedCallback;
import callbacks.AuthCallback;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import firebaseapp.AppInstance;
import java.util.*;
import java.util.concurrent.*;
import logtags.LogTag;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    static AppInstance app(String name) {
        return AppInstance.initializeApp(RuntimeEnvironment.getApplication(),
                new AppInstance.Options("key", "1:app", "proj", null, null, null), name);
    }

    static JSONObject record(String app, String token, boolean anonymous, JSONArray infos) throws Exception {
        return new JSONObject().put("cachedTokenState", token).put("applicationName", app)
                .put("anonymous", anonymous).put("version", "2").put("userInfos", infos);
    }

    static StoredUser restore(JSONObject rec) {
        return new PaymentServiceHolder(0, null, new LogTag("FirebaseUser"), false).parseUserRecord(rec);
    }

    static Object idToken(String app, boolean force) throws Exception {
        Object[] out = new Object[1];
        TaskResultCallback cb = new TaskResultCallback() {
            public void success(Object r) { out[0] = r; }
            public void error(Throwable e) { out[0] = e; }
        };
        Thread t = new Thread(new DispatchTask(new AuthAppRef(app, null), cb, force, 6));
        t.start();
        t.join();
        return out[0];
    }

    @Test public void restoredUserGetsRefreshedIdToken() throws Exception {
        AppInstance app = app("auth-main");
        String expired = new JSONObject().put("refresh_token", "r1").put("access_token", "old")
                .put("expires_in", 3600).put("issued_at", 1000).toString();
        JSONArray infos = new JSONArray().put(new JSONObject().put("userId", "u1").put("email", "a@b.c").toString());
        JSONObject rec = record("auth-main", expired, false, infos)
                .put("userMetadata", new JSONObject().put("lastSignInTimestamp", 5).put("creationTimestamp", 4))
                .put("userMultiFactorInfo", new JSONArray()
                        .put(new JSONObject().put("factorIdKey", "phone").put("enrollmentTimestamp", 9).put("phoneNumber", "+15").toString())
                        .put(new JSONObject().put("factorIdKey", "other").toString()));
        StoredUser user = restore(rec);
        assertEquals("a@b.c", user.providerInfos.get(0).email);
        assertEquals(Boolean.FALSE, user.cachedAnonymous);
        assertEquals(5, user.metadata.lastSignInTimestamp);
        assertEquals("+15", ((PhoneFactor) user.multiFactorInfo.get(0)).phoneNumber);

        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        auth.f = user;
        BlockingQueue<Object> idTokenListeners = new LinkedBlockingQueue<>();
        auth.b.add((AuthCallback) idTokenListeners::add);
        BlockingQueue<String> tokens = new LinkedBlockingQueue<>();
        new TaggedCallback(0, new ScheduledThreadPoolExecutor(1), (sync.SessionListener) r -> tokens.add(r.token))
                .onResult(() -> auth);
        String fresh = tokens.poll(10, TimeUnit.SECONDS);
        assertNotNull(fresh);
        assertNotEquals("old", fresh);
        assertEquals("r1", user.tokenState.refreshToken);
        assertSame(auth, idTokenListeners.poll(10, TimeUnit.SECONDS));
        assertEquals(fresh, ((Map) idToken("auth-main", false)).get("token"));
    }

    @Test public void brokenRecordsAndMissingUser() throws Exception {
        AppInstance app = app("auth-edge");
        JSONArray one = new JSONArray().put(new JSONObject().put("userId", "u").toString());
        StoredUser anon = restore(record("auth-edge", "", true, one));
        assertNull(anon.tokenState);
        assertNull(anon.cachedAnonymous);
        assertNull(restore(record("auth-edge", "", false, new JSONArray())));
        assertNull(restore(record("auth-edge", "", false, one).put("userMultiFactorInfo",
                new JSONArray().put(new JSONObject().put("factorIdKey", "phone").toString()))));
        assertNull(restore(record("auth-edge", "", false, one).put("cachedTokenState", "{")));
        assertEquals("NO_CURRENT_USER", ((ApiError) idToken("auth-edge", false)).code);
        FirebaseAuth.getInstance(app).f = anon;
        assertEquals("UNKNOWN", ((ApiError) idToken("auth-edge", true)).code);
    }

    @Test public void listenerTasksReachTheirListeners() {
        FirebaseAuth auth = FirebaseAuth.getInstance(app("auth-lst"));
        List<Object> seen = new ArrayList<>();
        auth.d.add((authstate.AuthStateCallback) a -> seen.add("state"));
        new app.task.TaskRunnable(auth, 3).run();
        new tasks.TaskRunnable(1, (AuthCallback) a -> seen.add(a == auth), auth).run();
        new tasks.TaskRunnable(3, (authstate.AuthStateCallback) a -> seen.add(a == auth), auth).run();
        VerificationError err = new VerificationError("bad code");
        new tasks.TaskRunnable(2, (shared.VerificationListener) seen::add, err).run();
        assertEquals(Arrays.asList("state", true, true, err), seen);
    }

    static ResolveInfo browser(boolean service) {
        ResolveInfo ri = new ResolveInfo();
        android.content.pm.ComponentInfo c = service ? (ri.serviceInfo = new android.content.pm.ServiceInfo())
                : (ri.activityInfo = new ActivityInfo());
        c.packageName = c.name = "browser";
        return ri;
    }

    @Test public void signInLinkOpensInTabOrBrowser() {
        FirebaseAuth auth = FirebaseAuth.getInstance(app("auth-idp"));
        auth.tenantId = "t1";
        PaymentServiceHolder args = new PaymentServiceHolder("google.com", auth);
        args.putAllStrings(Collections.singletonMap("prompt", "select_account"));
        android.os.Bundle extras = (android.os.Bundle) args.primary;
        assertEquals("select_account", extras.getBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS").getString("prompt"));
        assertEquals("t1", extras.getString("com.google.firebase.auth.KEY_TENANT_ID"));
        assertEquals("auth-idp", extras.getString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME"));
        Uri link = Uri.parse("https://idp.example/auth");
        Task<Uri> linkTask = Tasks.forResult(link);
        GenericIdpActivity idp = Robolectric.buildActivity(GenericIdpActivity.class).setup().get();
        PaymentServiceHolder signIn = new PaymentServiceHolder(11, idp, "com.app", false);
        signIn.onComplete(linkTask);
        assertTrue(idp.isFinishing());
        int both = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK;
        shadowOf(idp.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW), browser(false));
        signIn.onComplete(linkTask);
        Intent web = shadowOf(idp).getNextStartedActivity();
        assertEquals(link, web.getData());
        assertEquals("com.app", web.getStringExtra("com.android.browser.application_id"));
        assertEquals(both, web.getFlags() & both);
        shadowOf(idp.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.support.customtabs.action.CustomTabsService"), browser(true));
        signIn.onComplete(linkTask);
        Intent tab = shadowOf(idp).getNextStartedActivity();
        assertEquals(link, tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(0, tab.getFlags() & both);
        RecaptchaActivity rc = Robolectric.buildActivity(RecaptchaActivity.class).setup().get();
        new PaymentServiceHolder(12, rc, "com.app", false).onComplete(linkTask);
        Intent rcTab = shadowOf(rc).getNextStartedActivity();
        assertTrue(rcTab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(both, rcTab.getFlags() & both);
    }

    @Test public void recaptchaClientFromConfiguredSiteKey() throws Exception {
        RecaptchaState state = new RecaptchaState(app("auth-rc"));
        PaymentServiceHolder h = new PaymentServiceHolder(10, "tenant1", state, false);
        Exception e = ((Task) h.then(Tasks.forException(new Exception("network down")))).getException();
        assertTrue(e instanceof AuthConfigException);
        assertEquals("network down", e.getMessage());
        assertEquals("No Recaptcha Enterprise siteKey configured for tenant/project tenant1",
                ((Task) h.then(Tasks.forResult(new zzagm("")))).getException().getMessage());
        assertEquals("Invalid siteKey format a/b/c",
                ((Task) h.then(Tasks.forResult(new zzagm("a/b/c")))).getException().getMessage());
        assertNull(state.config);
        zzagm config = new zzagm("projects/p/keys/KEY");
        Task client = (Task) h.then(Tasks.forResult(config));
        assertTrue(client.isSuccessful());
        assertSame(client, state.clients.get("tenant1"));
        assertSame(config, state.config);
    }

    @Test public void emailActionsSendTheIdToken() throws Exception {
        AppInstance app = app("auth-mail");
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        MultiTypeHandler verify = new MultiTypeHandler(new G4.e_2("auth-mail"), 0);
        assertTrue(((Task) verify.then(Tasks.forResult(new auth.TokenResult("idtok", null)))).isSuccessful());
        try {
            verify.then(Tasks.forResult(new auth.TokenResult("", null)));
            fail();
        } catch (IllegalArgumentException expected) { }
        auth.i = "tenant9";
        AuthRequest request = new AuthRequest();
        StoredUser user = new StoredUser(app, new ArrayList<>());
        Task sent = (Task) new PaymentServiceHolder(9, request, user, false)
                .then(Tasks.forResult(new auth.TokenResult("idtok", null)));
        assertTrue(sent.isSuccessful());
        assertEquals("tenant9", request.tenantId);
    }
}
