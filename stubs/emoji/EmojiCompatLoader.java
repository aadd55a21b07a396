// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader, which the served jar keeps package-private.
package emoji;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.dispatch.DispatchTask;

public final class EmojiCompatLoader implements EmojiCompat.MetadataRepoLoader {
    public final Context context;

    public EmojiCompatLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    // Loads the default emoji font on a background thread (DispatchTask kind 7).
    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                runnable -> {
                    Thread thread = new Thread(runnable, "EmojiCompatInitializer");
                    thread.setPriority(Thread.MIN_PRIORITY);
                    return thread;
                });
        pool.allowCoreThreadTimeOut(true);
        pool.execute(new DispatchTask(this, callback, pool, 7));
    }

    // The loader of a config, which emoji2 exposes only to its subclasses.
    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) throws ReflectiveOperationException {
        Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
        getter.setAccessible(true);
        return (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
    }
}
