// Stand-in for the shrunk futures helper that reads a finished future's value (not served by any registry).
package android.support.v4.media.session;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class b_2 {
    // Reads a done future without being interrupted; a failed future throws ExecutionException.
    public static Object l(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
