// Stand-in for the payment gateway SDK's transaction persistence (not served by any registry).
package com.cashfree.pg.core.api.persistence;

import android.content.Context;

import app.version.Dispatcher;

import com.cashfree.pg.core.api.state.TxnState;

/** Keeps the transaction id in the encoded preference store that the SDK's initialisation creates. */
public final class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();
    private C0.e_2 store;
    private TxnState status = TxnState.PENDING;

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        store = (C0.e_2) new Dispatcher(context, "cf_core").target;
    }

    public synchronized void setTxnID(String txnID) {
        try {
            store.putString("TXN_ID", txnID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void clearTxnID() {
        store.clearTxnID();
    }

    public synchronized void setStatus(TxnState status) {
        this.status = status;
    }

    public synchronized TxnState getStatus() {
        return status;
    }
}
