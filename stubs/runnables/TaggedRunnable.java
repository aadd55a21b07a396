// Stand-in for a plug-in's main-thread reply runnable (not served by any registry): kind 1 answers
// the result with the value.
package runnables;

import messaging.Result;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Result result;
    public final Object value;

    public TaggedRunnable(int kind, Result result, Object value) {
        this.kind = kind;
        this.result = result;
        this.value = value;
    }

    @Override
    public void run() {
        result.success(value);
    }
}
