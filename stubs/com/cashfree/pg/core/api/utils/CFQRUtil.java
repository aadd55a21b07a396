// Stand-in for the payment gateway SDK's QR image helper (not served by any registry).
package com.cashfree.pg.core.api.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class CFQRUtil {
    private CFQRUtil() {}

    /** Decodes base64 image data, with or without a "data:image/...;base64," prefix; null if undecodable. */
    public static Bitmap getBitmapFromBase64Icon(String base64) {
        String data = base64.substring(base64.indexOf(',') + 1);
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The bitmap as base64 PNG, the form getBitmapFromBase64Icon reads. */
    public static String toBase64Png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
