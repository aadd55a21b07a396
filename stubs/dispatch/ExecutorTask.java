// Stand-in for Firebase Auth's runnable that hands a token result to one listener on its executor (not served by any registry).
package dispatch;

import sync.SessionListener;
import auth.TokenResult;

public final class ExecutorTask implements Runnable {
    private final SessionListener listener;
    private final TokenResult result;

    public ExecutorTask(int kind, SessionListener listener, TokenResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onTokenChanged(result);
    }
}
