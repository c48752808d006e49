package com.belravel.paymentform;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.belravel.paymentform.ui.AddGiftCardActivity;
import com.belravel.paymentform.ui.DefaultPaymentFormActivity;

import java.util.List;

/**
 * Entry point of the payment form: intents for the card form and the gift card form, and the
 * action bar colours both forms use.
 */
public class PaymentFormSDK {

    /**
     * The optional fields of the card form; the card number is always shown.
     */
    public enum PaymentInformationField {
        Expiration,
        CVV,
        CardholderName,
        PostalCode
    }

    private static int sActionBarColor = Color.WHITE;
    private static int sActionBarTextColor = Color.BLACK;

    public static Intent getIntent(Context context, List<PaymentInformationField> visibleFields) {
        return DefaultPaymentFormActivity.buildIntent(context, visibleFields);
    }

    public static Intent getGiftCardIntent(Context context) {
        return AddGiftCardActivity.buildIntent(context);
    }

    public static int getActionBarColor() {
        return sActionBarColor;
    }

    public static void setActionBarColor(int color) {
        sActionBarColor = color;
    }

    public static int getActionBarTextColor() {
        return sActionBarTextColor;
    }

    public static void setActionBarTextColor(int color) {
        sActionBarTextColor = color;
    }
}
