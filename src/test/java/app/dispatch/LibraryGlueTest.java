package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import app.bridge.MultiTypeHandler;
import app.task.TaskRunnable;
import app.task.TaskDispatcher;
import app.wrapper.MultiAdapter;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibraryGlueTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    public static class Extension {
        public final List<Object> added = new ArrayList<>();
        public void addWindowLayoutInfoListener(android.app.Activity a, java.util.function.Consumer c) { added.add(c); }
        public void removeWindowLayoutInfoListener(java.util.function.Consumer c) { added.remove(c); }
    }

    public static class Boom {
        public Boom() { throw new IllegalStateException(); }
    }

    @Test
    public void emojiLoadReportsMissingFontProvider() throws Exception {
        Throwable[] failure = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        new emoji.EmojiCompatLoader(ctx).load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override public void onLoaded(MetadataRepo repo) { done.countDown(); }
            @Override public void onFailed(Throwable t) { failure[0] = t; done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(failure[0].getMessage().contains("font provider not available"));
    }

    @Test
    public void profileInstallerIsDeferredAndResultsLogged() {
        ShadowLog.clear();
        new TaskDispatcher(0, new androidx.profileinstaller.ProfileInstallerInitializer(), ctx).run();
        ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertFalse(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
    }

    @Test
    public void adaptersForGlideGsonTinkFlowWindowAndLogging() throws Exception {
        ModelLoader assets = new MultiAdapter(ctx.getAssets(), 17).build((com.bumptech.glide.load.model.MultiModelLoaderFactory) null);
        assertTrue(assets.buildLoadData(Uri.parse("file:///android_asset/a.png"), 1, 1, new Options()).fetcher instanceof StreamAssetPathFetcher);
        ModelLoader content = new MultiAdapter(ctx.getContentResolver(), 16).build((com.bumptech.glide.load.model.MultiModelLoaderFactory) null);
        assertTrue(content.buildLoadData(Uri.parse("content://x/y"), 1, 1, new Options()).fetcher instanceof StreamLocalUriFetcher);

        assertTrue(new MultiAdapter(StringBuilder.class.getConstructor(), 0).construct() instanceof StringBuilder);
        RuntimeException e = assertThrows(RuntimeException.class, () -> new MultiAdapter(Boom.class.getConstructor(), 0).construct());
        assertTrue(e.getCause() instanceof IllegalStateException);

        KeyTemplate t = (KeyTemplate) MultiAdapter.createKeyTemplate("type.googleapis.com/google.crypto.tink.AesGcmKey", new byte[] {16}).target;
        assertEquals(OutputPrefixType.TINK, t.getOutputPrefixType());
        assertEquals(16, t.getValue().byteAt(0));

        List<Object> got = new ArrayList<>();
        kotlinx.coroutines.flow.Flow src = (c, k) -> { c.emit(7, k); return Unit.INSTANCE; };
        assertSame(Unit.INSTANCE, new MultiAdapter(src, 0).collect((v, k) -> { got.add(v); return Unit.INSTANCE; }, null));
        assertEquals(List.of(7), got);

        Extension ext = new Extension();
        P0.d_2 sub = new MultiTypeHandler(getClass().getClassLoader(), 0).addWindowLayoutListener(ext,
                JvmClassMappingKt.getKotlinClass(String.class), null, v -> { got.add(v); return Unit.INSTANCE; });
        ((java.util.function.Consumer) ext.added.get(0)).accept("folded");
        assertEquals("folded", got.get(1));
        sub.dispose();
        assertTrue(ext.added.isEmpty());

        assertEquals("P : 1-2", MultiAdapter.formatMessage("P", "%s-%s", 1, 2));
        assertEquals("P : %d [x]", MultiAdapter.formatMessage("P", "%d", "x"));

        TaskCompletionSource rpc = new TaskCompletionSource();
        new TaskRunnable(rpc, 27).run();
        assertEquals("TIMEOUT", rpc.getTask().getException().getMessage());
    }
}
