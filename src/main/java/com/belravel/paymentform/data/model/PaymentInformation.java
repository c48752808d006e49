/*
 * Holds one card payment submitted through the form as six nullable values, all set once in the
 * constructor and read back through getters. It is Serializable, so it can travel as an Intent
 * extra. In the shown code, DefaultPaymentFormActivity builds it from the form text and returns it
 * under its EXTRA_PAYMENT_INFORMATION key. A field is null when its form field was empty or
 * hidden.
 */
package com.belravel.paymentform.data.model;

import java.io.Serializable;

/**
 * Data class representing payment information submitted by the user in the form. This class is
 * passed as a result of the {@link DefaultPaymentFormActivity} flow.
 */
public class PaymentInformation implements Serializable {

    private String mCardNumber;
    /**
     * Month and year are boxed so they can be null. The form leaves both null when the expiration
     * text is empty or fails to parse. It can also leave only the year null, for example when the
     * text is "07/xx".
     */
    private Integer mExpirationMonth;
    private Integer mExpirationYear;
    private String mCVV;
    private String mCardholderName;
    private String mPostalCode;

    /**
     * Takes the values as given, with no checks and no formatting.
     */
    public PaymentInformation(String cardNumber,
                              Integer expirationMonth,
                              Integer expirationYear,
                              String cvv,
                              String cardholderName,
                              String postalCode) {
        mCardNumber = cardNumber;
        mExpirationMonth = expirationMonth;
        mExpirationYear = expirationYear;
        mCVV = cvv;
        mCardholderName = cardholderName;
        mPostalCode = postalCode;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public Integer getExpirationMonth() {
        return mExpirationMonth;
    }

    public Integer getExpirationYear() {
        return mExpirationYear;
    }

    public String getCVV() {
        return mCVV;
    }

    public String getCardholderName() {
        return mCardholderName;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    @Override
    public String toString() {
        // Prints every field as stored, one per line. Quoted fields that are null print as 'null',
        // and the two numbers print as null.
        return "PaymentInformation {\n" +
                "   CardNumber='" + mCardNumber + '\'' + ",\n" +
                "   ExpirationMonth=" + mExpirationMonth + ",\n" +
                "   ExpirationYear=" + mExpirationYear + ",\n" +
                "   CVV='" + mCVV + '\'' + ",\n" +
                "   CardholderName='" + mCardholderName + '\'' + ",\n" +
                "   PostalCode='" + mPostalCode + '\'' + "\n" +
                '}';
    }
}
