// Stand-in for the payment gateway SDK's result callback (not served by any registry).
package com.cashfree.pg.base;

import java.io.Serializable;

public interface d_2 {
    void b(Serializable result);
}
