package app.bridge;

import app.dispatch.DispatchSession;
import app.dispatch.DispatchState;
import app.dispatch.EventDispatcher;

/** Kind 5 opens a fresh analytics session once a payment's session has ended. */
public final class BridgeTask implements Runnable {
    public final EventDispatcher dispatcher;

    public BridgeTask(EventDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (dispatcher.enabled && !DispatchState.current.active) {
            DispatchState.current = new DispatchSession();
        }
    }
}
