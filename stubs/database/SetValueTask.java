// Stand-in for the realtime database's scheduled setValue runnable (not served by any registry).
package database;

import W4.s_2;
import app.payment.PaymentServiceHolder;
import dbrepo.Path;
import dbrepo.Repo;
import snapshot.SessionHolder;

public final class SetValueTask implements Runnable {
    private final PaymentServiceHolder reference;
    private final s_2 node;
    private final SessionHolder onComplete;

    public SetValueTask(PaymentServiceHolder reference, s_2 node, SessionHolder onComplete, int kind) {
        this.reference = reference;
        this.node = node;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        ((Repo) reference.primary).setValue((Path) reference.secondary, node, onComplete);
    }
}
