/*
 * Builds two static lookup tables in the class initializer that map enum positions to case numbers
 * 1 to 6. One is indexed by CFPaymentModes ordinal, the other by positions in the Ordinals group 8
 * array. Entries never assigned stay 0.
 */
package app.checkout.ui;

import enums.Ordinals;

import com.cashfree.pg.core.hidden.utils.CFPaymentModes;

public abstract class PaymentModeMapper {
   public static final int[] $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes = new int[CFPaymentModes.values().length];
   public static final int[] paymentModeCodes;

   static {
      // Each assignment is wrapped so that a constant missing from CFPaymentModes at run time
      // raises NoSuchFieldError, which is caught and leaves that slot 0 instead of failing class
      // loading.
      try {
         $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.UPI.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.EMI.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.NB.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.WALLET.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.PAY_LATER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes[CFPaymentModes.CARD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      // The indices 0 to 6 written below require the array to hold at least seven entries; an
      // ArrayIndexOutOfBoundsException would not be caught by these handlers.
      paymentModeCodes = new int[Ordinals.values(8).length];

      try {
         paymentModeCodes[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         paymentModeCodes[3] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         paymentModeCodes[4] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         paymentModeCodes[1] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         paymentModeCodes[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         paymentModeCodes[5] = 6;
      } catch (NoSuchFieldError e) {
      }

   }
}
