package app.payment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
  static final String CH = "dev.fluttercommunity.plus/device_info";
  final FlutterEngine engine = new FlutterEngine(Robolectric.buildActivity(Activity.class).setup().get());
  final T5.b_2 messenger = engine.dartExecutor;

  Object call(String method) {
    Object[] out = {"no reply"};
    messenger.sendMessageWithReply(CH, x_2.a.encodeMethodCall(new MethodCall(method, null)),
        r -> out[0] = r == null ? null : ((List) new StandardMessageCodec().decodeMessage(r)).get(0));
    return out[0];
  }

  @Test
  public void getDeviceInfoAnswersFromBuildPackageAndActivityManager() {
    Context ctx = engine.activity;
    PackageManager pm = ctx.getPackageManager();
    ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    FeatureInfo nfc = new FeatureInfo();
    nfc.name = "android.hardware.nfc";
    shadowOf(pm).addSystemAvailableFeature(nfc);
    shadowOf(pm).addSystemAvailableFeature(new FeatureInfo());
    shadowOf(am).setIsLowRamDevice(true);
    ShadowBuild.setModel("Pixel 8");

    Map info = (Map) call("getDeviceInfo");
    assertEquals("Pixel 8", info.get("model"));
    assertEquals(35, ((Map) info.get("version")).get("sdkInt"));
    assertEquals(List.of("android.hardware.nfc"), info.get("systemFeatures"));
    assertEquals(true, info.get("isLowRamDevice"));
    assertEquals(true, info.get("isPhysicalDevice"));
    assertNotNull(info.get("serialNumber"));
    assertTrue(info.get("supportedAbis") instanceof List);

    ShadowBuild.setModel("Android SDK built for x86");
    assertEquals(false, ((Map) call("getDeviceInfo")).get("isPhysicalDevice"));
    ShadowBuild.setModel("Pixel 8");
    ShadowBuild.setFingerprint("generic/sdk/x");
    assertEquals(false, ((Map) call("getDeviceInfo")).get("isPhysicalDevice"));
    assertNull(call("getBatteryLevel"));
  }
}
