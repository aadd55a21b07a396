package checkout.ui;

import com.cashfree.pg.core.api.state.PaymentMode;

/**
 * A UPI payment choice as tagged on a view: the app id (intent) or the UPI id (collect), the
 * app's icon and its name.
 */
public final class UpiAppTag {
    public final PaymentMode mode;
    public final String id;
    public final String vpa;
    public final byte[] imageRawData;
    public final String name;

    public UpiAppTag(PaymentMode mode, String id, byte[] imageRawData, String name) {
        this.mode = mode;
        this.id = id;
        this.vpa = id;
        this.imageRawData = imageRawData;
        this.name = name;
    }
}
