package app.task;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import app.dispatch.DispatchTask;
import app.version.*;
import bridge.TaggedCallback;
import channel.MessageChannel;
import com.google.android.gms.tasks.*;
import components.*;
import eventbus.*;
import firebaseapp.AppInstance;
import inject.Provider;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import java.util.*;
import java.util.concurrent.*;
import messaging.StandardMessageCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import taskresults.TaskResult;
import threads.*;
import versions.VersionExtractor;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreTest {
  /** Sends a firebase_core host API call as Dart does; the app info is answered later, on the main thread. */
  static List core(FlutterEngine engine, String method, Object... args) throws Exception {
    Object[] out = {null};
    new MessageChannel(engine.dartExecutor, "dev.flutter.pigeon.FirebaseCoreHostApi." + method, new StandardMessageCodec(), null, 0)
        .send(Arrays.asList(args), r -> out[0] = r);
    for (int i = 0; i < 100 && out[0] == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    return (List) out[0];
  }

  @Test
  public void firebaseCoreAppInfoAndMessaging() throws Exception {
    FlutterEngine engine = new FlutterEngine(Robolectric.buildActivity(Activity.class).setup().get());
    FlutterFirebaseMessagingPlugin messaging = new FlutterFirebaseMessagingPlugin();
    List<String> options = List.of("key", "1:2:android:3", "99", "proj", "https://db", "bucket");
    assertEquals(List.of(List.of("t5-core", options, true, Map.of("plugins.flutter.io/firebase_messaging", Map.of()))),
        core(engine, "initializeApp", "t5-core", options));
    AppInstance app = AppInstance.getInstance("t5-core");

    TaskCompletionSource<Map> set = new TaskCompletionSource<>();
    new DispatchTask(messaging, Map.of("enabled", false), set, 9).run();
    assertEquals(Map.of("isAutoInitEnabled", false), set.getTask().getResult());
    TaskCompletionSource<Map> on = new TaskCompletionSource<>();
    new DispatchTask(messaging, Map.of("enabled", true), on, 9).run();
    assertEquals(Map.of("isAutoInitEnabled", true), on.getTask().getResult());

    app.deleted = true;
    assertTrue(((String) core(engine, "initializeCore").get(1)).contains("FirebaseApp was deleted"));
    app.deleted = false;
  }

  @Test
  public void libraryVersionsUserAgent() {
    VersionExtractor ext = c -> c.getPackageName().length() + ".0";
    Context ctx = RuntimeEnvironment.getApplication();
    Object v = new TaggedCallback(0, "fire-core", new Component(new TaggedCallback(13, "fire-core", ext)))
        .resolve(t -> t == Context.class ? ctx : null);
    assertEquals(new LibraryVersion("fire-core", ctx.getPackageName().length() + ".0"), v);
    Set<LibraryVersion> libs = new LinkedHashSet<>(List.of(new LibraryVersion("fire-android", "35"), new LibraryVersion("kotlin", "1.9")));
    Dispatcher registrar = new Dispatcher(0);
    LibraryVersionSet ua = new LibraryVersionSet(libs, registrar);
    assertEquals("fire-android/35 kotlin/1.9", ua.describe());
    ((Set) registrar.target).add(new LibraryVersion("flutter-fire-core", "3.6"));
    assertEquals("fire-android/35 kotlin/1.9 flutter-fire-core/3.6", ua.describe());
  }

  @Test
  public void componentsLazySetsDeferredProvidersAndEvents() {
    DeferredProvider deferred = new DeferredProvider();
    List<Object> got = new ArrayList<>();
    deferred.handler = p -> got.add(p.get());
    Provider real = () -> "auth";
    new TaskDispatcher(2, deferred, real).run();
    assertSame(real, deferred.delegate);
    assertEquals(List.of("auth"), got);
    assertNull(deferred.handler);
    assertThrows(IllegalStateException.class, () -> new TaskDispatcher(2, deferred, real).run());

    LazyValueSet lazy = new LazyValueSet();
    new TaskDispatcher(3, lazy, (Provider) () -> "a").run();
    assertNull(lazy.values);
    assertEquals(Set.of("a"), lazy.get());
    new TaskDispatcher(3, lazy, (Provider) () -> "b").run();
    assertEquals(Set.of("a", "b"), lazy.get());

    List<Event> events = new ArrayList<>();
    Event e = new Event(String.class, "payload");
    new TaskDispatcher(4, Map.entry((EventHandler) events::add, (Executor) Runnable::run), e).run();
    assertEquals(List.of(e), events);

    TaskCompletionSource<TaskResult> tcs = new TaskCompletionSource<>();
    TaskResult r = new TaskResult() { };
    new TaskDispatcher(16, tcs, r).run();
    new TaskDispatcher(16, tcs, new TaskResult() { }).run();
    assertSame(r, tcs.getTask().getResult());
  }

  @Test
  public void executorScheduledCalls() throws Exception {
    TaskFuture future = new TaskFuture();
    new TaskDispatcher(12, (Callable) () -> 42, new Dispatcher(future, 0)).run();
    assertEquals(42, future.get());
    TaskFuture failed = new TaskFuture();
    IllegalStateException boom = new IllegalStateException("boom");
    new TaskDispatcher(12, (Callable) () -> { throw boom; }, new Dispatcher(failed, 0)).run();
    try {
      failed.get();
      fail();
    } catch (ExecutionException ex) {
      assertSame(boom, ex.getCause());
    }
  }
}
