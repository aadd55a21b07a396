package app.version;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.PointerIcon;
import android.view.accessibility.*;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import app.bridge.MultiTypeHandler;
import b6.x_2;
import channel.MessageChannel;
import cursor.CursorController;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.editing.i_2;
import io.flutter.plugin.platform.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import messaging.MethodCall;
import messaging.StandardMessageCodec;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import textinput.*;

@RunWith(RobolectricTestRunner.class)
public class EngineChannelsTest {
  static final String NONE = "no reply", PV = "flutter/platform_views", MC = "flutter/mousecursor";
  static final List<Object> NUL = Collections.singletonList(null);
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  final FlutterEngine engine = new FlutterEngine(activity);
  final T5.b_2 m = engine.dartExecutor;
  final StandardMessageCodec codec = new StandardMessageCodec();

  Object call(String ch, String method, Object args) {
    Object[] out = {NONE};
    x_2 c = ch.equals("flutter/textinput") ? JsonMethodCodec.INSTANCE : x_2.a;
    m.sendMessageWithReply(ch, c.encodeMethodCall(new MethodCall(method, args)), r -> out[0] = r == null ? null
        : c == x_2.a ? codec.decodeMessage(r) : StandardCharsets.UTF_8.decode(r).toString());
    return out[0];
  }

  static Map<String, Object> map(Object... kv) {
    Map<String, Object> r = new HashMap<>();
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }

  static Object err(Object reply) {
    assertEquals(3, ((List) reply).size());
    return ((List) reply).get(1);
  }

  @Test
  public void platformViewsAndSpellCheckAnswerDartCalls() {
    Map<String, Object> create = map("id", 1, "viewType", "web", "width", 100.0, "height", 50.0, "direction", 0, "top", 5.0);
    n_2 ctl = engine.platformViewsController;
    assertEquals(List.of(0L), call(PV, "create", create));
    assertEquals(List.of(1, 5.0), List.of(ctl.views.get(1).h, ctl.views.get(1).c));
    assertTrue(((String) err(call(PV, "create", create))).contains("already created"));
    assertEquals(NUL, call(PV, "create", map("id", 2, "viewType", "v", "direction", 0, "hybrid", true)));
    assertEquals(3, ctl.views.get(2).h);
    call(PV, "create", map("id", 3, "viewType", "v", "width", 1.0, "height", 1.0, "direction", 1, "hybridFallback", true));
    assertEquals(2, ctl.views.get(3).h);
    assertEquals(List.of(map("width", 10.0, "height", 20.0)), call(PV, "resize", map("id", 1, "width", 10.0, "height", 20.0)));
    call(PV, "offset", map("id", 1, "top", 7.0, "left", 3.0));
    assertEquals(3.0, ctl.views.get(1).d, 0);
    call(PV, "setDirection", map("id", 1, "direction", 1));
    assertEquals(1, ctl.views.get(1).g);
    assertEquals(NUL, call(PV, "touch", Arrays.asList(1, 10, 20, 0, 1, 0, 0, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 99L)));
    call(PV, "dispose", map("id", 1));
    assertFalse(ctl.views.containsKey(1));
    assertTrue(((String) err(call(PV, "clearFocus", 1))).contains("unknown platform view"));
    assertNull(call(PV, "bogus", null));

    assertEquals(List.of(List.of()), call("flutter/spellcheck", "SpellCheck.initiateSpellCheck", List.of("en", "helo")));
    assertNull(call("flutter/spellcheck", "other", null));
  }

  @Test
  public void backGestureKeyboardAndMouseCursor() {
    HashMap e = MultiTypeHandler.backEventToMap(new BackEvent(3f, 4f, 0.25f, BackEvent.EDGE_RIGHT));
    assertEquals(map("touchOffset", List.of(3f, 4f), "progress", 0.25f, "swipeEdge", 1), e);
    HashMap nan = MultiTypeHandler.backEventToMap(new BackEvent(Float.NaN, 4f, 0f, 0));
    assertTrue(nan.containsKey("touchOffset") && nan.get("touchOffset") == null);
    List<Object> dart = new ArrayList<>();
    m.setMessageHandler("flutter/backgesture", (msg, reply) -> {
      MethodCall c = x_2.a.decodeMethodCall(msg);
      dart.add(c.method);
      dart.add(c.arguments);
    }, null);
    OnBackAnimationCallback back = (OnBackAnimationCallback) engine.view.getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback();
    back.onBackStarted(new BackEvent(3f, 4f, 0.25f, BackEvent.EDGE_RIGHT));
    back.onBackInvoked();
    assertEquals(Arrays.asList("startBackGesture", map("touchOffset", List.of(3.0, 4.0), "progress", 0.25, "swipeEdge", 1), "commitBackGesture", null), dart);

    ShadowLooper.idleMainLooper();
    activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
    assertEquals(List.of(Map.of(30L, (long) KeyEvent.KEYCODE_A)), call("flutter/keyboard", "getKeyboardState", null));
    activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, 0, 0, 30));
    assertEquals(List.of(Map.of()), call("flutter/keyboard", "getKeyboardState", null));

    MultiTypeHandler cursor = engine.mouseCursorChannel;
    assertEquals(List.of(true), call(MC, "activateSystemCursor", map("kind", "grab")));
    assertEquals(PointerIcon.TYPE_GRAB, engine.view.getPointerIcon().getType());
    List<String> kinds = new ArrayList<>();
    cursor.target = (CursorController) k -> {
      if (k.equals("bad")) throw new IllegalArgumentException("boom");
      kinds.add(k);
    };
    assertEquals(List.of(true), call(MC, "activateSystemCursor", map("kind", "click")));
    assertEquals(List.of("click"), kinds);
    assertEquals("Error when setting cursors: boom", err(call(MC, "activateSystemCursor", map("kind", "bad"))));
    assertTrue(((String) err(call(MC, "activateSystemCursor", List.of()))).startsWith("Unhandled error: "));
  }

  @Test
  public void textInputCallsDriveThePlugin() throws Exception {
    String T = "flutter/textinput";
    i_2 ed = engine.textInputPlugin;
    JSONObject cfg = new JSONObject("{\"inputType\":{\"name\":\"TextInputType.text\"}}");
    assertEquals("[null]", call(T, "TextInput.setClient", new JSONArray().put(3).put(cfg)));
    assertEquals(List.of(2, 3), List.of(ed.e.type, ed.e.id));
    call(T, "TextInput.setEditingState", new JSONObject("{\"text\":\"hi\",\"selectionBase\":1,\"selectionExtent\":2,\"composingBase\":-1,\"composingExtent\":-1}"));
    assertEquals("hi", ed.h.state.text);
    JSONArray tf = new JSONArray("[1,0,0,0, 0,1,0,0, 0,0,1,0, 4,6,0,1]");
    call(T, "TextInput.setEditableSizeAndTransform", new JSONObject().put("width", 10).put("height", 5).put("transform", tf));
    assertEquals(new Rect(4, 6, 14, 11), ed.l);
    tf.remove(15);
    assertTrue(call(T, "TextInput.setEditableSizeAndTransform", new JSONObject().put("width", 1).put("height", 1).put("transform", tf)).toString().startsWith("[\"error\""));
    assertTrue(call(T, "TextInput.setClient", new JSONArray().put(4).put(new JSONObject("{\"inputType\":{\"name\":\"TextInputType.bogus\"}}"))).toString().startsWith("[\"error\""));
    call(T, "TextInput.show", null);
    assertTrue(shadowOf(ed.b).isSoftInputVisible());
    call(T, "TextInput.setClient", new JSONArray().put(5).put(new JSONObject("{\"inputType\":{\"name\":\"TextInputType.none\"}}")));
    call(T, "TextInput.show", null);
    assertFalse(shadowOf(ed.b).isSoftInputVisible());
    call(T, "TextInput.setPlatformViewClient", new JSONObject().put("platformViewId", 7));
    assertEquals(4, ed.e.type);
    call(T, "TextInput.clearClient", null);
    assertEquals(1, ed.e.type);
    assertNull(ed.f);
    call(T, "TextInput.setPlatformViewClient", new JSONObject().put("platformViewId", 8).put("usesVirtualDisplay", true));
    call(T, "TextInput.clearClient", null);
    assertEquals(3, ed.e.type);
    assertNull(call(T, "TextInput.unknown", null));
  }

  @Test
  public void accessibilityMessagesAndBinaryMessenger() {
    AccessibilityManager am = (AccessibilityManager) engine.activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
    shadowOf(am).setEnabled(true);
    MessageChannel dart = new MessageChannel(m, "flutter/accessibility", codec, null, 0);
    List<Object> replies = new ArrayList<>();
    for (String type : new String[]{"tap", "focus", "longPress", "unknown"})
      dart.send(map("type", type, "nodeId", 5), replies::add);
    dart.send(map("type", "tooltip", "data", map("message", "tip")), replies::add);
    dart.send(map("type", "announce", "data", map("message", "Paid")), replies::add);
    List<Integer> events = new ArrayList<>();
    shadowOf(am).getSentAccessibilityEvents().forEach(ev -> events.add(ev.getEventType()));
    assertEquals(List.of(AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED,
        AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, AccessibilityEvent.TYPE_ANNOUNCEMENT), events);
    assertEquals(Arrays.asList(new Object[6]), replies);

    List<Object> got = new ArrayList<>();
    m.setMessageHandler("demo", (msg, reply) -> {
      got.add(codec.decodeMessage(msg));
      reply.reply(codec.encodeMessage("pong"));
    }, m.makeBackgroundTaskQueue());
    m.sendMessage("demo", codec.encodeMessage("ping"));
    m.sendMessageWithReply("demo", codec.encodeMessage("ping2"), r -> got.add(codec.decodeMessage(r)));
    assertEquals(List.of("ping", "ping2", "pong"), got);
    m.clearMessageHandler("demo", null);
    m.sendMessageWithReply("demo", codec.encodeMessage("x"), got::add);
    assertEquals(4, got.size());
    assertNull(got.get(3));
  }
}
