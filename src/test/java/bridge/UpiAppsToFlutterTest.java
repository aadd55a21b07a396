package bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import b6.x_2;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.List;
import java.util.Map;
import messaging.MethodCall;
import messaging.StandardMessageCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpiAppsToFlutterTest {
    @Test
    public void installedUpiAppsReachFlutterOnMainThread() throws Exception {
        FlutterEngine engine = new FlutterEngine(Robolectric.buildActivity(Activity.class).setup().get());
        Activity app = engine.activity;
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.phonepe.app";
        info.activityInfo.name = "com.phonepe.app.Pay";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.phonepe.app";
        info.nonLocalizedLabel = "PhonePe";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), info);

        Object[] reply = new Object[1];
        Thread[] thread = new Thread[1];
        engine.dartExecutor.sendMessageWithReply("payment_plugin", x_2.a.encodeMethodCall(new MethodCall("getInstalledUpiApps", null)), r -> {
            reply[0] = ((List) new StandardMessageCodec().decodeMessage(r)).get(0);
            thread[0] = Thread.currentThread();
        });
        Object[] other = {"no reply"};
        engine.dartExecutor.sendMessageWithReply("payment_plugin", x_2.a.encodeMethodCall(new MethodCall("pay", null)), r -> other[0] = r);
        for (int i = 0; i < 100 && reply[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        assertNull(other[0]);
        List<Map<String, String>> apps = (List<Map<String, String>>) reply[0];
        assertEquals(1, apps.size());
        assertEquals("com.phonepe.app", apps.get(0).get("id"));
        assertEquals("PhonePe", apps.get(0).get("displayName"));
        byte[] png = Base64.decode(apps.get(0).get("icon"), Base64.NO_WRAP);
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
    }
}
