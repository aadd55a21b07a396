package flutter.plugins.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import api.*;
import app.bridge.MultiTypeHandler;
import app.wrapper.MultiAdapter;
import bridge.TaggedCallback;
import channel.MessageChannel;
import com.google.android.gms.common.api.*;
import com.google.android.gms.tasks.Tasks;
import inappreview.ReviewFlowHandler;
import io.flutter.embedding.engine.FlutterEngine;
import java.lang.reflect.*;
import java.util.*;
import location.LocationHandler;
import messaging.StandardMessageCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import review.ReviewInfo;

@RunWith(RobolectricTestRunner.class)
public class HostApiTest {
  static final String P = "dev.flutter.pigeon.";
  final FlutterEngine engine = new FlutterEngine(Robolectric.buildActivity(ComponentActivity.class).setup().get());
  final T5.b_2 m = engine.dartExecutor;

  Object send(String ch, Object... args) {
    Object[] out = {"no reply"};
    new MessageChannel(m, P + ch, new StandardMessageCodec(), null, 0).send(Arrays.asList(args), r -> out[0] = r);
    return out[0];
  }

  Object one(String ch, Object... args) {
    return ((List) send(ch, args)).get(0);
  }

  @Test
  public void pluginChannelsReachTheirHostApiMethods() {
    Activity a = engine.activity;
    assertEquals(List.of(a.getCacheDir().getPath()), send("path_provider_android.PathProviderApi.getTemporaryPath"));

    String prefs = "shared_preferences_android.SharedPreferencesApi.";
    send(prefs + "setString", "flutter.a", "x");
    assertEquals(List.of(Map.of("flutter.a", "x")), send(prefs + "getAll", "flutter.", null));

    assertEquals(List.of(true), send("url_launcher_android.UrlLauncherApi.launchUrl", "https://example.com", Map.of()));
    assertEquals("https://example.com", shadowOf(a).getNextStartedActivity().getDataString());

    String maps = "google_maps_flutter_android.Maps";
    send(maps + "Api.moveCamera", List.of(12.5, 77.25, 14));
    assertEquals(List.of(14.0, true), List.of(one(maps + "Api.getZoomLevel"), one(maps + "InspectorApi.isCompassEnabled")));

    Object[] picked = {"no reply"};
    new MessageChannel(m, P + "image_picker_android.ImagePickerApi.pickImages", new StandardMessageCodec(), null, 0)
        .send(List.of(List.of(1), List.of(), List.of(false)), r -> picked[0] = r);
    shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
    assertEquals(List.of(List.of("content://media/1")), picked[0]);

    PluginUtils.setUpSharedPreferencesApi(m, null);
    assertNull(send(prefs + "getAll", "", null));
  }

  @Test
  public void pigeonRepliesAndPluginResults() {
    List<Object> out = new ArrayList<>();
    ReplyCallback cb = new ReplyCallback() {
      public void success(ResponseMessage r) { out.add(r); }
      public void error(ApiError e) { out.add(e.code + ":" + e.getMessage()); }
    };
    String ch = P + "Demo.onEvent";
    MessageChannel flutterApi = new MessageChannel(m, ch, new StandardMessageCodec(), null, 0);
    for (List<?> answer : Arrays.asList(null, List.of("E1", "failed", "d"), Collections.singletonList(null))) {
      if (answer != null) m.setMessageHandler(ch, (msg, r) -> r.reply(new StandardMessageCodec().encodeMessage(answer)), null);
      flutterApi.send(List.of(), new TaggedCallback(0, cb, ch));
    }
    ResponseMessage ok = new ResponseMessage();
    new TaggedCallback(0, cb, ch).handleReply(List.of(ok));
    assertEquals(List.of("channel-error:Unable to establish connection on channel: '" + ch + "'.", "E1:failed",
        "null-error:Flutter api returned null value for non-null return value.", ok), out);

    List<Object> res = new ArrayList<>();
    messaging.Result result = (messaging.Result) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{messaging.Result.class},
        (p, meth, a) -> res.add(meth.getName().equals("success") ? a[0] : Arrays.asList(a)));
    new MultiTypeHandler(result, 0).sendLocation("home", new q2.e_2(12.5, 77.25));
    new MultiTypeHandler(result, 0).sendLocation("away", null);
    new MultiTypeHandler(result, 0).sendLocationError(new J4.c_2(-3, "denied"));
    Map geo = new HashMap<>(Map.of("lat", 12.5, "lng", 77.25));
    geo.put("error", null);
    assertEquals(geo, res.get(0));
    assertEquals("There is no location for key away in GeoFire", ((Map) res.get(1)).get("error"));
    assertTrue(((String) ((Map) res.get(2)).get("error")).startsWith("There was an error getting the GeoFire location: "));
    res.clear();

    ReviewFlowHandler review = new ReviewFlowHandler();
    ReviewInfo info = new ReviewInfo();
    new TaggedCallback(5, review, result).onComplete(Tasks.forResult(info));
    new TaggedCallback(5, review, result).onComplete(Tasks.forException(new Exception("x")));
    assertSame(info, review.reviewInfo);

    LocationHandler loc = new LocationHandler();
    loc.activity = Robolectric.buildActivity(android.app.Activity.class).get();
    PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    new TaggedCallback(0, loc, result).onFailure(new ResolvableApiException(new Status(6, null, pi)));
    new TaggedCallback(0, loc, result).onFailure(new ResolvableApiException(new Status(8502, null, pi)));
    new TaggedCallback(0, loc, result).onFailure(new IllegalStateException());
    new MultiAdapter(result, 0).r(true);
    new MultiAdapter(result, 0).t();
    assertEquals(List.of(true, false,
        Arrays.asList("SERVICE_STATUS_DISABLED", "Failed to get location. Location services disabled", null),
        Arrays.asList("SERVICE_STATUS_ERROR", "Unexpected error type received", null), true,
        Arrays.asList("permissionRequestInProgress", "Another permission request is already in progress", null)), res);
  }
}
