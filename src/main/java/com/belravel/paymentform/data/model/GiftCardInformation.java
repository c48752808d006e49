package com.belravel.paymentform.data.model;

import java.io.Serializable;

/**
 * A gift card entered in {@link com.belravel.paymentform.ui.AddGiftCardActivity}: its number as
 * typed and its security code, null when none was entered.
 */
public class GiftCardInformation implements Serializable {

    private final String mAccountNumber;
    private final String mSecurityCode;

    public GiftCardInformation(String accountNumber, String securityCode) {
        mAccountNumber = accountNumber;
        mSecurityCode = securityCode;
    }

    public String getAccountNumber() {
        return mAccountNumber;
    }

    public String getSecurityCode() {
        return mSecurityCode;
    }
}
