// Stand-in for the payment gateway SDK's API result callback (not served by any registry).
package com.cashfree.pg.core.api.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public interface CFApiCallback {
    void onSuccess(Object response);

    void onFailure(CFErrorResponse error);
}
