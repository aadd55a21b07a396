package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.payment.PaymentServiceHolder;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.Customer;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.FeatureConfig;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentModes;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.repo.CFOrderStore;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Checkout;

/**
 * Starts the checkout as a merchant app does, under Robolectric (the Android host):
 * mvn -q test-compile exec:exec@launch -Dorder=examples/order.json [-Dpng=target/checkout.png]
 * The order's configuration is read from the given file and put on the payment gateway stand-in.
 */
public final class LaunchMain {

    public static void main(String[] args) {
        run(Launch.class, "launch");
    }

    /** Runs one Robolectric-run method (Robolectric runs code only through its JUnit runner) and exits with its outcome. */
    static void run(Class<?> test, String method) {
        Result result = new JUnitCore().run(Request.method(test, method));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Not picked up by Surefire (the file name does not end in Test). */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            JSONObject order = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("order"))), StandardCharsets.UTF_8));
            String orderId = order.getString("orderId");
            ConfigResponse config = new ConfigResponse(new OrderDetails(orderId),
                    new PaymentModes(order.optBoolean("card"), order.optBoolean("upi"), options(order, "netBanking"),
                            options(order, "payLater"), options(order, "wallet"), emi(order)),
                    new FeatureConfig(new FeatureConfig.CFFeaturesConfig(order.optBoolean("fetchSavedCards"), false, false)),
                    new Customer(order.optString("customerPhone")));
            CFOrderStore.putConfig(config);
            List<SavedCardsResponse.SavedCards> cards = new ArrayList<>();
            JSONArray saved = order.optJSONArray("savedCards");
            for (int i = 0; saved != null && i < saved.length(); i++) {
                cards.add(new SavedCardsResponse.SavedCards(saved.getJSONObject(i).getString("id"), saved.getJSONObject(i).getString("display")));
            }
            CFOrderStore.putSavedCards(orderId, cards);

            Activity merchant = Robolectric.buildActivity(Activity.class).setup().get();
            CFPaymentGatewayService.initialize(merchant);
            JSONObject theme = order.getJSONObject("theme");
            CFDropCheckoutPayment payment = new CFDropCheckoutPayment(
                    new CFSession(order.getString("paymentSessionId"), orderId, CFSession.Environment.SANDBOX),
                    new CFTheme(theme.getString("navigationBar"), theme.getString("buttonBackground"),
                            theme.getString("buttonText"), theme.getString("primaryText")));
            PaymentServiceHolder.getInstance().doPayment(merchant, payment);
            Intent started = shadowOf(merchant).getNextStartedActivity();
            CashfreeNativeCheckoutActivity checkout =
                    Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, started).setup().visible().get();
            Checkout.idle();

            View content = checkout.findViewById(android.R.id.content);
            System.out.println("Checkout for order " + orderId + ":");
            dump(content, "  ");
            String png = System.getProperty("png", "");
            if (!png.isEmpty() && content.getWidth() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                content.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Saved " + png);
            }
        }

        private static List<PaymentOption> options(JSONObject order, String key) throws Exception {
            List<PaymentOption> list = new ArrayList<>();
            JSONArray array = order.optJSONArray(key);
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new PaymentOption(o.getString("nick"), o.getString("display"), o.getInt("code")));
            }
            return list;
        }

        private static List<EmiOption> emi(JSONObject order) throws Exception {
            List<EmiOption> list = new ArrayList<>();
            JSONArray array = order.optJSONArray("emi");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                List<Scheme> schemes = new ArrayList<>();
                JSONArray s = o.getJSONArray("schemes");
                for (int j = 0; j < s.length(); j++) {
                    JSONObject p = s.getJSONObject(j);
                    schemes.add(new Scheme(p.getInt("months"), p.getDouble("interest"), p.getDouble("emiAmount"), p.getDouble("totalAmount")));
                }
                list.add(new EmiOption(o.getString("nick"), o.getString("name"), schemes));
            }
            return list;
        }

        /** Prints each shown view: its id, its text, and whether it is enabled. */
        private static void dump(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
            String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.isEnabled() ? "" : " (disabled)"));
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    dump(((ViewGroup) v).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
