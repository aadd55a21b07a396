package flutter.plugins.support;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import api.*;
import app.bridge.MultiTypeHandler;
import app.wrapper.MultiAdapter;
import bridge.TaggedCallback;
import channel.MessageChannel;
import com.google.android.gms.common.api.*;
import com.google.android.gms.tasks.Tasks;
import engine.Transport;
import imagepicker.ImagePickerApi;
import inappreview.ReviewFlowHandler;
import java.lang.reflect.*;
import java.util.*;
import launcher.UrlLauncherApi;
import location.LocationHandler;
import maps.MapsHandler;
import messaging.Result;
import messaging.StandardMessageCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pathprovider.PathProviderApi;
import review.ReviewInfo;
import sharedpreferences.SharedPreferencesApi;

@RunWith(RobolectricTestRunner.class)
public class HostApiTest {
  static final String P = "dev.flutter.pigeon.";
  final T5.b_2 m = new T5.b_2(new Transport());
  final List<String> calls = new ArrayList<>();

  Object send(String ch, Object msg) {
    Object[] out = {"no reply"};
    new MessageChannel(m, ch, new StandardMessageCodec(), null, 0).send(msg, r -> out[0] = r);
    return out[0];
  }

  <T> T api(Class<T> type) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, meth, args) -> {
      calls.add(meth.getName());
      if (args != null && args[args.length - 1] instanceof Result) ((Result) args[args.length - 1]).success(meth.getName());
      if (meth.getName().equals("setString") && args[1] == null) throw new ApiError("bad", "no value", 7);
      Class<?> r = meth.getReturnType();
      return r == Boolean.class ? Boolean.TRUE : r == Double.class ? 1.5 : r == List.class ? List.of(meth.getName())
          : r == Map.class ? Map.of("k", meth.getName()) : r == void.class ? null : meth.getName();
    }));
  }

  static List<Object> args(Method meth) {
    List<Object> a = new ArrayList<>();
    for (Class<?> t : meth.getParameterTypes()) {
      if (t != Result.class)
        a.add(t == String.class ? "s" : t == Boolean.class ? true : t == List.class ? List.of()
            : t == Long.class || t == int.class ? 2 : t == Double.class ? 1.0 : t == Map.class ? Map.of() : "o");
    }
    return a;
  }

  void checkEveryMethod(Class<?> type, String... prefixes) {
    for (Method meth : type.getMethods()) {
      calls.clear();
      int answered = 0;
      for (String prefix : prefixes) {
        String[] ch = prefix.split("#");
        Object reply = send(ch[0] + meth.getName() + (ch.length > 1 ? ch[1] : ""), args(meth));
        if (reply != null) {
          answered++;
          assertEquals(meth.getName(), 1, ((List) reply).size());
        }
      }
      assertEquals(meth.getName(), 1, answered);
      assertEquals(List.of(meth.getName()), calls);
    }
  }

  @Test
  public void pluginChannelsReachTheirHostApiMethods() {
    PluginUtils.setUpUrlLauncherApi(m, api(UrlLauncherApi.class));
    checkEveryMethod(UrlLauncherApi.class, P + "url_launcher_android.UrlLauncherApi.");
    PluginUtils.setUpMapsApi(m, "2", api(MapsHandler.class));
    PluginUtils.setUpMapsInspectorApi(m, "2", api(MapsHandler.class));
    String maps = P + "google_maps_flutter_android.Maps";
    checkEveryMethod(MapsHandler.class, maps + "Api.#.2", maps + "InspectorApi.#.2");
    PluginUtils.setUpMapsApi(m, "", api(MapsHandler.class));
    assertEquals(List.of(1.5), send(maps + "Api.getZoomLevel", List.of()));
    PluginUtils.setUpImagePickerApi(m, api(ImagePickerApi.class));
    checkEveryMethod(ImagePickerApi.class, P + "image_picker_android.ImagePickerApi.");
    PluginUtils.setUpPathProviderApi(m, api(PathProviderApi.class));
    checkEveryMethod(PathProviderApi.class, P + "path_provider_android.PathProviderApi.");
    PluginUtils.setUpSharedPreferencesApi(m, api(SharedPreferencesApi.class));
    checkEveryMethod(SharedPreferencesApi.class, P + "shared_preferences_android.SharedPreferencesApi.");
    String prefs = P + "shared_preferences_android.SharedPreferencesApi.";
    assertEquals(List.of(Map.of("k", "getAll")), send(prefs + "getAll", Arrays.asList("flutter.", null)));
    assertEquals(List.of("bad", "no value", 7), send(prefs + "setString", Arrays.asList("k", null)));
    PluginUtils.setUpFirebaseCoreApi(m, api(FirebaseConfig.class));
    checkEveryMethod(FirebaseConfig.class, P + "FirebaseCoreHostApi.");

    PluginUtils.setUpSharedPreferencesApi(m, null);
    PluginUtils.setUpUrlLauncherApi(m, null);
    assertNull(send(prefs + "getAll", List.of("", List.of())));
    assertNull(send(P + "url_launcher_android.UrlLauncherApi.canLaunchUrl", List.of("https://x")));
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
    channel.MethodResult result = (channel.MethodResult) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[]{channel.MethodResult.class, channels.MethodResult.class, I5.k_2.class},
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
