package seamless;

import com.cashfree.pg.network.d_2;

/** Callbacks of the seamless checkout screen; they answer the connectivity check. */
public interface SeamlessCheckoutCallbacks extends d_2 {
}
