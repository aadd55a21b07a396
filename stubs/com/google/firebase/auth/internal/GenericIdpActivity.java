// Stand-in for Firebase Auth's GenericIdpActivity (not served by any registry).
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
}
