// Stand-in for the payment gateway SDK's event bus subscriber (not served by any registry).
package com.cashfree.pg.base;

public interface b_2 {
    void a(Object event);
}
