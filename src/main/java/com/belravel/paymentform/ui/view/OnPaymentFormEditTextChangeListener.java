/*
 * Callback for a payment form field's edits, receiving the field and its trimmed text.
 */
package com.belravel.paymentform.ui.view;

public interface OnPaymentFormEditTextChangeListener {
    void onPaymentFormEditTextChanged(PaymentFormEditText paymentFormEditText, String text);
}
