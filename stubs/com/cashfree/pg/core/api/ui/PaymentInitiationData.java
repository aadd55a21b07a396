// Stand-in for the payment gateway SDK's selected payment option (not served by any registry).
package com.cashfree.pg.core.api.ui;

import android.util.Base64;

import com.cashfree.pg.core.api.state.PaymentMode;

public class PaymentInitiationData {
    private final PaymentMode paymentMode;
    private String id;
    private String name;
    private int code;
    private String phoneNo;
    private String imageURL;
    private String imageRawData;
    private boolean saveMethod;

    public PaymentInitiationData(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /** Base64 of the option's icon. */
    public String getImageRawData() {
        return imageRawData;
    }

    public void setImageRawData(String imageRawData) {
        this.imageRawData = imageRawData;
    }

    public void setImageRawData(byte[] imageRawData) {
        this.imageRawData = imageRawData == null ? null : Base64.encodeToString(imageRawData, Base64.NO_WRAP);
    }

    public void setSaveMethod(boolean saveMethod) {
        this.saveMethod = saveMethod;
    }
}
