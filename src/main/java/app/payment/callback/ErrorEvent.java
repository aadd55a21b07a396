/*
 * Immutable event carrying an integer code, an optional error response and a message string.
 */
package app.payment.callback;

import com.cashfree.pg.core.api.utils.CFErrorResponse;

public final class ErrorEvent {
   public final int code;
   public final CFErrorResponse error;
   public final String message;

   public ErrorEvent(int code, CFErrorResponse error, String message) {
      this.code = code;
      this.message = message;
      this.error = error;
   }
}
