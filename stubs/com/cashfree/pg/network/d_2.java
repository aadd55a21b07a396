// Stand-in for the payment gateway SDK's network check (not served by any registry).
package com.cashfree.pg.network;

public interface d_2 {
    boolean isNetworkConnected();
}
