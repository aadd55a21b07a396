package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.bridge.MultiTypeHandler;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Preferences whose values are sealed with an AES-GCM key kept in the Android Keystore; keys are
 * stored encoded as in the plain store. Construction fails where the Keystore is missing, and the
 * caller then uses the plain store.
 */
public final class EncryptedPreferences implements C0.e_2 {
    private final SharedPreferences prefs;
    private final Aead aead;

    public EncryptedPreferences(Context context, String name) throws GeneralSecurityException, IOException {
        AeadConfig.register();
        String masterKeyUri = AndroidKeystoreKmsClient.PREFIX + name;
        AndroidKeystoreKmsClient.getOrGenerateNewAeadKey(masterKeyUri);
        this.aead = new AndroidKeysetManager.Builder()
                .withSharedPref(context, name + "_keyset", name + "_keys")
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri(masterKeyUri)
                .build().getKeysetHandle().getPrimitive(Aead.class);
        this.prefs = context.getSharedPreferences(name, 0);
    }

    public void putString(String key, String value) throws GeneralSecurityException {
        byte[] sealed = aead.encrypt(value.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        prefs.edit().putString(MultiTypeHandler.encodePreferenceKey(key), Base64.encodeToString(sealed, Base64.NO_WRAP)).apply();
    }

    /** An absent key reads as the empty string, as in the plain store. */
    public String getString(String key) throws GeneralSecurityException {
        String sealed = prefs.getString(MultiTypeHandler.encodePreferenceKey(key), null);
        if (sealed == null) {
            return "";
        }
        return new String(aead.decrypt(Base64.decode(sealed, Base64.NO_WRAP), key.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    public void remove(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(MultiTypeHandler.encodePreferenceKey(key));
        }
        editor.commit();
    }

    public void clearTxnID() {
        remove(new String[]{"TXN_ID"});
    }
}
