package prefs;

import static org.junit.Assert.*;

import android.content.Context;
import app.version.Dispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void storesEncodedAndClearsTransaction() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Dispatcher dispatcher = new Dispatcher(ctx, "cf_core");
        C0.e_2 store = (C0.e_2) dispatcher.target;
        assertEquals("", store.getString("TXN_ID"));
        store.putString("TXN_ID", "txn_12345");
        store.putString("token", "a");
        store.putString("blank", "");
        assertEquals("txn_12345", store.getString("TXN_ID"));
        assertEquals("a", store.getString("token"));
        assertEquals("", store.getString("blank"));
        String raw = ctx.getSharedPreferences("cf_core", 0).getAll().toString();
        assertFalse(raw, raw.contains("TXN_ID") || raw.contains("txn_12345"));

        store.clearTxnID();
        assertEquals("", store.getString("TXN_ID"));
        assertEquals("a", store.getString("token"));
        store.remove(new String[]{"token", "blank"});
        assertEquals("", store.getString("token"));
    }
}
