/*
 * Gathers what NFC foreground dispatch for an activity takes: the device's default adapter, a
 * pending intent that reopens the same activity class, and filters for the tech, tag and NDEF
 * discovery actions.
 */
package app.checkout.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;

public final class NfcForegroundHelper {
   public static final IntentFilter[] TECH_FILTERS = new IntentFilter[]{new IntentFilter("android.nfc.action.TECH_DISCOVERED"), new IntentFilter("android.nfc.action.TAG_DISCOVERED"), new IntentFilter("android.nfc.action.NDEF_DISCOVERED")};
   public final Activity activity;
   public final NfcAdapter nfcAdapter;
   public PendingIntent pendingIntent;

   public NfcForegroundHelper(Activity activity) {
      this.pendingIntent = null;
      this.activity = activity;
      // getDefaultAdapter returns null on devices without NFC, so nfcAdapter may be null.
      this.nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
      // From API 31 a PendingIntent must state its mutability, so a non-zero flag is passed there
      // while older releases pass 0.
      if (Build.VERSION.SDK_INT >= 31) {
         this.pendingIntent = PendingIntent.getActivity(activity, 0, (new Intent(activity, activity.getClass())).addFlags(536870912), 33554432);
      } else {
         this.pendingIntent = PendingIntent.getActivity(activity, 0, (new Intent(activity, activity.getClass())).addFlags(536870912), 0);
      }

   }
}
