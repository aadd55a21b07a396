// Stand-in for Firebase Auth's RecaptchaActivity (not served by any registry).
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
}
