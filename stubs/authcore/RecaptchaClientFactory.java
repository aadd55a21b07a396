// Stand-in for Firebase Auth's reCAPTCHA client factory (not served by any registry).
package authcore;

public final class RecaptchaClientFactory {
}
