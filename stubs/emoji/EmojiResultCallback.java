// Stand-in for the result callback inside emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (not public).
package emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

// Passes the outcome on, then shuts the loading pool down.
public final class EmojiResultCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor pool;

    public EmojiResultCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor pool) {
        this.callback = callback;
        this.pool = pool;
    }

    @Override
    public void onLoaded(MetadataRepo repo) {
        try {
            callback.onLoaded(repo);
        } finally {
            pool.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            pool.shutdown();
        }
    }
}
