/*
 * Handles two kinds of payment taps. Kind 0 uses the card form passed as source, the EMI Scheme
 * passed as payload and the EmiSchemeAdapter passed as target to build an EMI card payment for the
 * chosen bank and tenure, then hands it to the checkout activity. Any other kind reads a UPI app
 * from source on an UpiAppsSheet target. The "More" entry opens a new sheet listing the payload
 * apps, and any other app starts a UPI intent payment. Each path logs analytics events with
 * payment_mode and payment_method parameters.
 */
package app.checkout.card;

import app.collection.ParamMap;

import android.view.View;

import app.payment.sheet.PaymentOptionsSheet;
import app.checkout.NativeCheckoutHandler;
import app.checkout.ui.NativeCheckoutCallbacks;
import callback.ActionCallback;
import checkout.ui.UpiAppsSheet;

import com.cashfree.pg.core.api.emicard.CFEMICard;
import com.cashfree.pg.core.api.emicard.CFEMICardPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class PaymentClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public final Object source;
  public final Object payload;

  public PaymentClickListener(Object target, Object source, Object payload, int id) {
    this.kind = id;
    this.target = target;
    this.source = source;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
          EmiSchemeAdapter viewHolder = (EmiSchemeAdapter) this.target;
          ActionCallback actionListener = viewHolder.callback;
          Scheme selectedScheme = (Scheme) this.payload;
          int month = selectedScheme.getMonths();
          CardFormViewHolder cardHolder = (CardFormViewHolder) this.source;
          // Expects the expiry text as MM/YY, so splitting on the slash gives the month at index 0
          // and the year at index 1.
          String[] date = cardHolder.expiryInput.getText().toString().split("/");
          String month2 = date[0];
          String year = date[1];
          String cardNumber =
              CardUtil.getCardNumberSanitised(cardHolder.numberInput.getText().toString());
          String cardHolderName = cardHolder.nameInput.getText().toString();
          String cvv = cardHolder.cvvInput.getText().toString();
          // The bank nick feeds both the card and the analytics label; with 6 months,
          // payment_method becomes the nick followed by "-6".
          String bankNameEmi = viewHolder.emiOption.getNick();

          final CashfreeNativeCheckoutActivity activity =
              (CashfreeNativeCheckoutActivity) actionListener.host;
          activity.hideKeyboard();
          NativeCheckoutHandler payCall = activity.checkoutHandler;

          AbstractMap params = new ParamMap(0);
          params.put("payment_mode", PaymentMode.EMI_CARD.name());
          params.put("payment_method", bankNameEmi + "-" + month);
          // The pay event is logged before the builders run, while payment_started is logged only
          // once both builds succeed.
          AnalyticsUtil.addEvent(UserEvents.cfevent_payment_pay, params);
          try {
            CFEMICard cfemiCard = new CFEMICard.CFEMICardBuilder().setCardHolderName(cardHolderName)
                                      .setCardNumber(cardNumber)
                                      .setCardExpiryMonth(month2)
                                      .setCardExpiryYear(year)
                                      .setCVV(cvv)
                                      .setBankName(bankNameEmi)
                                      .setEMITenure(month)
                                      .build();

            CFEMICardPayment cfEMICardPayment =
                new CFEMICardPayment.CFEMICardPaymentBuilder().setSession(payCall.session)
                    .setCard(cfemiCard)
                    .build();

            AnalyticsUtil.addEvent(UserEvents.cfevent_payment_started, params);

            payCall.activity.initiatePayment(
                cfEMICardPayment, new PaymentInitiationData(PaymentMode.EMI_CARD));
          } catch (CFInvalidArgumentException e) {
            // If either builder throws CFInvalidArgumentException, the stack trace is printed and
            // no payment is initiated.
            e.printStackTrace();
          }

          break;
        }
      default: {
          UpiAppsSheet upiAppsSheet = (UpiAppsSheet) this.target;
          UserEvents event = UserEvents.cfevent_payment_method_select;
          CFUPIApp option = (CFUPIApp) this.source;
          AbstractMap params = new ParamMap(0);
          params.put("payment_mode", PaymentMode.UPI_INTENT.name());
          params.put("payment_method", option.getAppId());
          AnalyticsUtil.addEvent(event, params);

          if (option.getAppId().contentEquals("More")) {
            // The payload list is copied before the entry at index 5 is removed, so the caller's
            // list stays unchanged; the copy needs at least six entries.
            ArrayList<CFUPIApp> upiAppList = (ArrayList<CFUPIApp>) this.payload;
            upiAppList = new ArrayList<>(upiAppList);
            upiAppList.remove(5);

            // Any sheet already showing is dismissed before the activity's reference is replaced,
            // so only one options sheet is on screen at a time.
            if (upiAppsSheet.activity.upiOptionsSheet != null && upiAppsSheet.activity.upiOptionsSheet.isShowing()) {
              upiAppsSheet.activity.upiOptionsSheet.dismiss();
            }
            upiAppsSheet.activity.upiOptionsSheet =
                new PaymentOptionsSheet(upiAppsSheet.activity,
                                        upiAppList,
                                        upiAppsSheet.orderDetails,
                                        upiAppsSheet.activity.theme,
                                        new NativeCheckoutCallbacks(upiAppsSheet.activity, 2));
            // The sheet is shown only while the activity is alive, because showing a dialog on a
            // finishing or destroyed activity can fail.
            if (!upiAppsSheet.activity.isFinishing() && !upiAppsSheet.activity.isDestroyed()) {
              upiAppsSheet.activity.upiOptionsSheet.show();
            }
          } else {
            final String id = option.getAppId();
            final String image = option.getBase64Icon();
            final String name = option.getDisplayName();
            // The chosen app's id, base64 icon and display name, along with the sheet's save flag,
            // travel to payUpi in the initiation data.
            PaymentInitiationData paymentInitiationData =
                new PaymentInitiationData(PaymentMode.UPI_INTENT);
            paymentInitiationData.setId(id);
            paymentInitiationData.setImageRawData(image);
            paymentInitiationData.setName(name);
            paymentInitiationData.setSaveMethod(upiAppsSheet.saveMethod);
            upiAppsSheet.activity.checkoutHandler.payUpi(paymentInitiationData);
          }

          break;
        }
    }
  }
}
