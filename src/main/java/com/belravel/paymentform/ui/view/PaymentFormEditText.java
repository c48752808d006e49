/*
 * An EditText for payment form fields that reports each edit, as trimmed text, to a single
 * listener, and judges validity by that same trimmed text. Every constructor calls initialize,
 * which installs the TextWatcher. Edits made before a listener is set are not reported.
 */
package com.belravel.paymentform.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field of the payment form: tells its listener of every change, and says whether its text is
 * valid (here: not empty; subclasses check their own format).
 */
public class PaymentFormEditText extends AppCompatEditText {

    private OnPaymentFormEditTextChangeListener mListener;

    public PaymentFormEditText(Context context) {
        super(context);
        initialize();
    }

    public PaymentFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PaymentFormEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * This runs after the superclass constructor returns. A subclass that overrides it runs its
     * version before its own field initializers have run.
     */
    protected void initialize() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No listener is set until the setter is called; setting another replaces the
                // previous one.
                if (mListener != null) {
                    mListener.onPaymentFormEditTextChanged(PaymentFormEditText.this, getFormattedText());
                }
            }
        });
    }

    public void setOnPaymentFormEditTextChangeListener(OnPaymentFormEditTextChangeListener listener) {
        mListener = listener;
    }

    public String getFormattedText() {
        // For example, text of "  4111 " gives "4111", and text of only spaces gives "", which
        // makes isValid false.
        return getText() == null ? "" : getText().toString().trim();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(getFormattedText());
    }
}
