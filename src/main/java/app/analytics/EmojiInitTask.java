/*
 * Runnable that either calls zzhj.zzc (code 0) or loads EmojiCompat inside a trace section (any
 * other code).
 */
package app.analytics;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.measurement.zzhj;

public final class EmojiInitTask implements Runnable {
    public final int type;

    public EmojiInitTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                zzhj.zzc();
                return;
            default:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is attempted only when EmojiCompat has been configured; otherwise
                    // the section opens and closes with no work.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    // The finally block ends the trace section even if load throws, so begin and
                    // end stay paired.
                    Trace.endSection();
                }
        }
    }
}
