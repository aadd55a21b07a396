package app.task3;

import static org.junit.Assert.*;

import android.content.Context;
import app.dispatch.DispatchTask;
import app.version.*;
import bridge.TaggedCallback;
import com.google.android.gms.tasks.*;
import components.*;
import eventbus.*;
import firebaseapp.AppInstance;
import firebasecore.FirebaseAppInfo;
import inject.Provider;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import taskresults.TaskResult;
import threads.*;
import versions.VersionExtractor;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreTest {
  final ExecutorService bg = Executors.newSingleThreadExecutor();

  FirebaseAppInfo appInfo(AppInstance app) throws Exception {
    TaskCompletionSource<FirebaseAppInfo> tcs = new TaskCompletionSource<>();
    return bg.submit(() -> {
      new DispatchTask(null, app, tcs, 8).run();
      return Tasks.await(tcs.getTask());
    }).get();
  }

  @Test
  public void firebaseCoreAppInfoAndMessaging() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    FlutterFirebaseMessagingPlugin messaging = new FlutterFirebaseMessagingPlugin();
    AppInstance app = AppInstance.initializeApp(ctx, new AppInstance.Options("key", "1:2:android:3", "proj", "99", "https://db", "bucket"), "t5-core");
    FirebaseAppInfo info = appInfo(app);
    assertEquals("t5-core", info.name);
    assertEquals("key", info.options.apiKey);
    assertEquals("99", info.options.messagingSenderId);
    assertEquals(true, info.enabled);
    assertEquals(Map.of(), info.pluginConstants.get("plugins.flutter.io/firebase_messaging"));

    TaskCompletionSource<Map> set = new TaskCompletionSource<>();
    new DispatchTask(messaging, Map.of("enabled", false), set, 9).run();
    assertEquals(Map.of("isAutoInitEnabled", false), set.getTask().getResult());
    TaskCompletionSource<Map> on = new TaskCompletionSource<>();
    new DispatchTask(messaging, Map.of("enabled", true), on, 9).run();
    assertEquals(Map.of("isAutoInitEnabled", true), on.getTask().getResult());

    app.deleted = true;
    try {
      appInfo(app);
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause().getMessage().contains("FirebaseApp was deleted"));
    }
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
