/*
 * Represents one payment option and converts it to and from JSON and to a string map. Optional
 * fields are written only when set, while paymentMode is required both on reading and on writing;
 * label takes no part in any conversion.
 */
package app.checkout.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentOptionInfo implements com.cashfree.pg.base.e_2 {
   public String iconUrl;
   public String name;
   public String id;
   public int code;
   public String phone;
   public PaymentMode paymentMode;
   public String label;

   public static PaymentOptionInfo fromJSON(JSONObject json) throws JSONException {
      PaymentOptionInfo info = new PaymentOptionInfo();
      if (json.has("iconURL")) {
         info.iconUrl = json.getString("iconURL");
      }

      if (json.has("name")) {
         info.name = json.getString("name");
      }

      if (json.has("id")) {
         info.id = json.getString("id");
      }

      if (json.has("code")) {
         info.code = json.getInt("code");
      }

      if (json.has("phone")) {
         info.phone = json.getString("phone");
      }

      // paymentMode is mandatory: a missing key makes getString throw JSONException, and a name
      // not in PaymentMode makes valueOf throw IllegalArgumentException.
      info.paymentMode = PaymentMode.valueOf(json.getString("paymentMode"));
      return info;
   }

   @Override
   public JSONObject toJSON() {
      JSONObject json = new JSONObject();

      try {
         String value = this.iconUrl;
         if (value != null) {
            json.put("iconURL", value);
         }

         value = this.name;
         if (value != null) {
            json.put("name", value);
         }

         value = this.id;
         if (value != null) {
            json.put("id", value);
         }

         // A code of 0 counts as unset and is omitted, which round-trips because fromJSON also
         // leaves code at 0 when the key is absent.
         if (this.code != 0) {
            json.put("code", this.code);
         }

         value = this.phone;
         if (value != null) {
            json.put("phone", value);
         }

         // A null paymentMode throws NullPointerException here, which the handler below does not
         // catch; a JSONException is instead printed and the partly filled object returned.
         json.put("paymentMode", this.paymentMode.name());
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return json;
   }

   @Override
   public Map toMap() {
      HashMap map = new HashMap();
      String value = this.iconUrl;
      if (value != null) {
         map.put("iconURL", value);
      }

      value = this.name;
      if (value != null) {
         map.put("name", value);
      }

      value = this.id;
      if (value != null) {
         map.put("id", value);
      }

      if (this.code != 0) {
         // Map values are all strings, so the code is stored as decimal text, e.g. 12 becomes
         // "12".
         map.put("code", String.valueOf(this.code));
      }

      value = this.phone;
      if (value != null) {
         map.put("phone", value);
      }

      map.put("paymentMode", this.paymentMode.name());
      return map;
   }
}
