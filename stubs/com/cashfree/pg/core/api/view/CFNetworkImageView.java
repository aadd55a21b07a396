// Stand-in for the payment gateway SDK's remote image view (not served by any registry).
package com.cashfree.pg.core.api.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.dispatch.DispatchTask;
import app.task.TaskDispatcher;

import com.cashfree.pg.core.api.utils.ThreadUtil;

import imagecache.ImageCache;
import imagestore.BytesCallback;
import imagestore.DatabaseHolder;

public class CFNetworkImageView extends AppCompatImageView {
    public CFNetworkImageView(Context context) {
        super(context);
    }

    public CFNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the placeholder, then the image cached for the url if there is one. No image host is
     * reachable here, so an uncached url keeps the placeholder. A missing url means the placeholder
     * only.
     */
    public void loadUrl(String url, int placeholderResId) {
        setImageResource(placeholderResId);
        DatabaseHolder store = ImageCache.INSTANCE.store;
        if (store != null && url != null) {
            store.executor.execute(new DispatchTask(store, url, new BytesCallback() {
                @Override
                public void onBytes(byte[] bytes) {
                    if (bytes != null) {
                        ThreadUtil.runOnUIThread(new TaskDispatcher(18, CFNetworkImageView.this, bytes));
                    }
                }
            }, 2));
        }
    }

    /** Shows fetched image bytes; bytes that do not decode leave the current image. */
    public static void d(CFNetworkImageView view, byte[] bytes) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
