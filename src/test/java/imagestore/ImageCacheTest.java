package imagestore;

import static org.junit.Assert.*;

import android.database.Cursor;
import app.dispatch.DispatchTask;
import common.CacheWriteTask;
import imagecache.ImageCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    private static byte[] read(DatabaseHolder store, String url) {
        byte[][] got = {{9}};
        new DispatchTask(store, url, (BytesCallback) b -> got[0] = b, 2).run();
        return got[0];
    }

    private static long accessed(DatabaseHolder store, String url) {
        try (Cursor c = store.helper.getReadableDatabase().rawQuery(
                "SELECT accessed_timestamp FROM IMAGES WHERE url = ?", new String[]{url})) {
            assertTrue(c.moveToFirst());
            return c.getLong(0);
        }
    }

    @Test
    public void writesThenReadsWithAccessTime() {
        ImageCache.INSTANCE.store = null;
        ImageCache.INSTANCE.init(RuntimeEnvironment.getApplication());
        DatabaseHolder store = ImageCache.INSTANCE.store;
        new CacheWriteTask(store, "upi:/pkg.a", new byte[]{1, 2}, 100, 1).run();
        new CacheWriteTask(store, "upi:/pkg.a", new byte[]{3, 4, 5}, 200, 1).run();
        new CacheWriteTask(store, "upi:/pkg.b", new byte[]{7}, 300, 1).run();
        assertEquals(200, accessed(store, "upi:/pkg.a"));

        long before = System.currentTimeMillis() / 1000L;
        assertArrayEquals(new byte[]{3, 4, 5}, read(store, "upi:/pkg.a"));
        long at = accessed(store, "upi:/pkg.a");
        assertTrue(at >= before && at <= System.currentTimeMillis() / 1000L);
        assertEquals(300, accessed(store, "upi:/pkg.b"));

        assertNull(read(store, "upi:/missing"));
        new CacheWriteTask(store, "upi:/pkg.c", new byte[]{8}, 400, 1).run();
        assertArrayEquals(new byte[]{8}, read(store, "upi:/pkg.c"));
    }
}
