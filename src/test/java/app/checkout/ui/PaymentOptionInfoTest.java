package app.checkout.ui;

import static org.junit.Assert.*;

import com.cashfree.pg.core.api.state.PaymentMode;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class PaymentOptionInfoTest {
    @Test
    public void roundTripsThroughJsonAndMap() throws Exception {
        JSONObject in = new JSONObject("{\"iconURL\":\"https://x/sbi.png\",\"name\":\"SBI\",\"id\":\"3044\","
                + "\"code\":3044,\"phone\":\"9999999999\",\"paymentMode\":\"NET_BANKING\"}");
        PaymentOptionInfo info = PaymentOptionInfo.fromJSON(in);
        assertEquals(PaymentMode.NET_BANKING, info.paymentMode);
        JSONObject out = info.toJSON();
        for (String k : new String[]{"iconURL", "name", "id", "code", "phone", "paymentMode"}) {
            assertEquals(k, String.valueOf(in.get(k)), String.valueOf(out.get(k)));
        }
        Map map = info.toMap();
        assertEquals("3044", map.get("code"));
        assertEquals("NET_BANKING", map.get("paymentMode"));
        assertEquals("SBI", map.get("name"));
        assertEquals(6, map.size());
    }

    @Test
    public void optionalFieldsAndErrors() throws Exception {
        PaymentOptionInfo info = PaymentOptionInfo.fromJSON(new JSONObject("{\"code\":0,\"paymentMode\":\"UPI_INTENT\"}"));
        assertEquals("{\"paymentMode\":\"UPI_INTENT\"}", info.toJSON().toString());
        assertEquals(1, info.toMap().size());
        try {
            PaymentOptionInfo.fromJSON(new JSONObject("{\"name\":\"SBI\"}"));
            fail();
        } catch (JSONException expected) {
        }
        try {
            PaymentOptionInfo.fromJSON(new JSONObject("{\"paymentMode\":\"CASH\"}"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
