package app.checkout.ui;

import static org.junit.Assert.*;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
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

    @Test
    public void modeTablesGiveSectionCodes() {
        int[] byMode = PaymentModeMapper.$SwitchMap$com$cashfree$pg$core$hidden$utils$CFPaymentModes;
        assertEquals(1, byMode[CFPaymentModes.UPI.ordinal()]);
        assertEquals(2, byMode[CFPaymentModes.EMI.ordinal()]);
        assertEquals(3, byMode[CFPaymentModes.NB.ordinal()]);
        assertEquals(4, byMode[CFPaymentModes.WALLET.ordinal()]);
        assertEquals(5, byMode[CFPaymentModes.PAY_LATER.ordinal()]);
        assertEquals(6, byMode[CFPaymentModes.CARD.ordinal()]);
        assertArrayEquals(new int[]{1, 4, 0, 2, 3, 6, 5, 0}, PaymentModeMapper.paymentModeCodes);
    }
}
