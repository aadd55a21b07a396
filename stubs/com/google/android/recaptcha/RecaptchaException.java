// Stand-in for the reCAPTCHA Enterprise RecaptchaException (not served by any registry).
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
