// Stand-in for the payment gateway SDK's seamless checkout activity (not served by any registry).
package com.cashfree.pg.ui.hidden.seamless;

import androidx.appcompat.app.AppCompatActivity;

public final class CFDropSeamlessActivity extends AppCompatActivity {
}
