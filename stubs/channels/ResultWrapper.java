// Stand-in for a plug-in's main-thread event sink (not served by any registry): an event given to
// it is handed to the wrapped sink, delegate, on the main thread (task dispatcher kind 13). The
// innermost sink is a subclass that delivers the event itself.
package channels;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskDispatcher;

public class ResultWrapper {
    public final Object delegate;

    public ResultWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public void success(Object event) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(13, this, event));
    }
}
