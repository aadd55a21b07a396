// Stand-in for the reCAPTCHA Enterprise RecaptchaTasksClient (not served by any registry).
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
