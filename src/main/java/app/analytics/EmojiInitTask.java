package app.analytics;

import android.os.Trace;

import app.emoji.EmojiManager;

import com.google.android.gms.internal.measurement.zzhj;

public final class EmojiInitTask implements Runnable {
    public final int type;

    public EmojiInitTask(int i) {
        this.type = i;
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
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
        }
    }
}
