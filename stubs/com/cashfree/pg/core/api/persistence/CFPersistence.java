// Stand-in for the payment gateway SDK's transaction persistence (not served by any registry).
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;

public final class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();
    private String txnID;
    private TxnState status = TxnState.PENDING;

    public static CFPersistence getInstance() {
        return INSTANCE;
    }

    public synchronized void setTxnID(String txnID) {
        this.txnID = txnID;
    }

    public synchronized String getTxnID() {
        return txnID;
    }

    public synchronized void clearTxnID() {
        txnID = null;
    }

    public synchronized void setStatus(TxnState status) {
        this.status = status;
    }

    public synchronized TxnState getStatus() {
        return status;
    }
}
