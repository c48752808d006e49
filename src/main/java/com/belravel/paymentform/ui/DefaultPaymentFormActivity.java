/*
 * Shows a card payment form in which the card number always appears and the expiration, CVV,
 * cardholder name and postal code appear only when listed in the fields passed to buildIntent.
 * mVisiblePaymentFormEditTexts holds the shown fields in on-screen order; every text change
 * re-checks it to enable Done, and its last entry gets the keyboard Done action. Done first runs
 * each shown field's isValid check, turning failing fields red, and only if all pass packs the
 * formatted texts into a PaymentInformation. That object is returned under
 * EXTRA_PAYMENT_INFORMATION with RESULT_OK. Cancel finishes without setting a result.
 */
package com.belravel.paymentform.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.belravel.paymentform.PaymentFormSDK;
import com.belravel.paymentform.PaymentFormSDK.PaymentInformationField;
import com.belravel.paymentform.R;
import com.belravel.paymentform.data.model.PaymentInformation;
import com.belravel.paymentform.ui.view.OnPaymentFormEditTextChangeListener;
import com.belravel.paymentform.ui.view.PaymentFormEditText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** A simple Activity representing the default Payment Form provided by the SDK. */
public class DefaultPaymentFormActivity extends AppCompatActivity implements OnPaymentFormEditTextChangeListener {

    /**
     * Key under which the Serializable PaymentInformation result is returned to the caller.
     */
    public static final String EXTRA_PAYMENT_INFORMATION = "com.belravel.paymentform.ui.default.payment.form.activity.extra.payment.information";

    /**
     * Only buildIntent sets this extra. Without it (a null field list) onCreate shows no optional
     * field, only the card number.
     */
    private static final String KEY_PAYMENT_INFORMATION_FIELDS = "com.belravel.paymentform.ui.default.payment.form.activity.key.payment.information.fields";

    private static final String TAG = DefaultPaymentFormActivity.class.getSimpleName();

    // keeps track of which EditTexts are currently visible, and must be filled out before a user can press 'Done'
    private LinkedList<PaymentFormEditText> mVisiblePaymentFormEditTexts = new LinkedList<PaymentFormEditText>();

    private Button mDoneButton;
    private PaymentFormEditText mCardNumberEditText;
    private PaymentFormEditText mExpirationDateEditText;
    private PaymentFormEditText mCVVEditText;
    private PaymentFormEditText mCardholderNameEditText;
    private PaymentFormEditText mPostalCodeEditText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.com_belravel_paymentform_activity_default_payment_form);
        setTitle(R.string.com_belravel_paymentform_card);

        // Read back as the ArrayList copy that buildIntent stores, so the unchecked cast matches
        // what buildIntent writes.
        @SuppressWarnings("unchecked")
        List<PaymentInformationField> visibleFields = (List<PaymentInformationField>) getIntent().getSerializableExtra(KEY_PAYMENT_INFORMATION_FIELDS);
        if (visibleFields == null) {
            visibleFields = new ArrayList<>();
        }

        mCardNumberEditText = (PaymentFormEditText) findViewById(R.id.com_belravel_paymentform_card_number);
        mCardNumberEditText.setOnPaymentFormEditTextChangeListener(this);
        // Added first and never removed, so the list is never empty and getLast below always has
        // an element.
        mVisiblePaymentFormEditTexts.add(mCardNumberEditText);

        mExpirationDateEditText = (PaymentFormEditText) findViewById(R.id.com_belravel_paymentform_expiration_date);
        mExpirationDateEditText.setOnPaymentFormEditTextChangeListener(this);
        // The optional fields are added in the order expiration, CVV, name, postal code. Example:
        // fields [CVV, Expiration] give the list card, expiration, CVV, so CVV gets the Done
        // action.
        setVisibility(mExpirationDateEditText, visibleFields.contains(PaymentInformationField.Expiration));

        mCVVEditText = (PaymentFormEditText) findViewById(R.id.com_belravel_paymentform_cvv);
        mCVVEditText.setOnPaymentFormEditTextChangeListener(this);
        setVisibility(mCVVEditText, visibleFields.contains(PaymentInformationField.CVV));

        mCardholderNameEditText = (PaymentFormEditText) findViewById(R.id.com_belravel_paymentform_cardholder_name);
        mCardholderNameEditText.setOnPaymentFormEditTextChangeListener(this);
        setVisibility(mCardholderNameEditText, visibleFields.contains(PaymentInformationField.CardholderName));

        mPostalCodeEditText = (PaymentFormEditText) findViewById(R.id.com_belravel_paymentform_postal_code);
        mPostalCodeEditText.setOnPaymentFormEditTextChangeListener(this);
        setVisibility(mPostalCodeEditText, visibleFields.contains(PaymentInformationField.PostalCode));

        // set a listener on the last visible edit text so we can respond to the user pressing the 'Done' button in the soft keyboard
        EditText lastVisibleEditText = mVisiblePaymentFormEditTexts.getLast();
        lastVisibleEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        lastVisibleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // simply redirect to button push
                    mDoneButton.performClick();
                    // Returning true consumes the action.
                    return true;
                }
                return false;
            }
        });

        // Assigned after the keyboard listener that uses it, which only reads the field when an
        // action arrives, after onCreate has finished.
        mDoneButton = (Button) findViewById(R.id.com_belravel_paymentform_done);
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate the input
                if (validatePaymentForm()) {
                    // submit the form
                    submitPaymentForm(
                            mCardNumberEditText.getFormattedText(),
                            mExpirationDateEditText.getFormattedText(),
                            mCVVEditText.getFormattedText(),
                            mCardholderNameEditText.getFormattedText(),
                            mPostalCodeEditText.getFormattedText()
                    );
                }
            }
        });

        Button cancelButton = (Button) findViewById(R.id.com_belravel_paymentform_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allow user to exit the payment form
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Override the status bar color.
        Window window = getWindow();
        if(window!=null){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(PaymentFormSDK.getActionBarColor());
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            final Spannable spannableString = new SpannableString(supportActionBar.getTitle());
            spannableString.setSpan(
                    new ForegroundColorSpan(PaymentFormSDK.getActionBarTextColor()),
                    0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            supportActionBar.setTitle(spannableString);
            supportActionBar.setBackgroundDrawable(new ColorDrawable(PaymentFormSDK.getActionBarColor()));
        }
    }

    /**
     * Ignores its arguments and scans every shown field without stopping early, enabling Done only
     * when none is empty. Example: a filled card number with an empty shown CVV keeps the button
     * gray and disabled.
     */
    @Override
    public void onPaymentFormEditTextChanged(PaymentFormEditText paymentFormEditText, String text) {
        // determine if all visible fields are filled out
        boolean activateButton = true;

        for (PaymentFormEditText paymentFormEditText2 : mVisiblePaymentFormEditTexts) {
            if (TextUtils.isEmpty(paymentFormEditText2.getFormattedText())) {
                activateButton = false;
            }
        }

        mDoneButton.setTextColor(activateButton ? Color.BLACK : Color.GRAY);
        mDoneButton.setEnabled(activateButton);
    }

    /**
     * Checks every shown field instead of stopping at the first failure, so all invalid fields
     * turn red at once. Nothing here turns a field back from red.
     */
    private boolean validatePaymentForm() {
        boolean paymentFormValid = true;

        for (PaymentFormEditText paymentFormEditText : mVisiblePaymentFormEditTexts) {
            if (!paymentFormEditText.isValid()) {
                paymentFormEditText.setTextColor(Color.RED);
                paymentFormValid = false;
            }
        }

        return paymentFormValid;
    }

    /**
     * Expects the expiration as two digits, a separator, then two digits. Example: "07/26" gives
     * month 7 and year 26 + 2000 = 2026. Month is assigned before the year is parsed, so "07/xx"
     * leaves month 7 and year null.
     */
    private void submitPaymentForm(String cardNumber, String expirationDate, String cvv, String cardholderName, String postalCode) {
        Integer expirationMonth = null;
        Integer expirationYear = null;

        try {
            if (!TextUtils.isEmpty(expirationDate)) {
                expirationMonth = Integer.parseInt(expirationDate.substring(0, 2));
                expirationYear = Integer.parseInt(expirationDate.substring(3, 5)) + 2000;
            }
        }
        catch (NumberFormatException numberFormatException) {
            // A parse failure is only logged, and the form still submits with whatever date values
            // were set.
            Log.d(TAG, numberFormatException.getMessage());
        }

        // Empty text becomes null, so hidden or blank fields reach the caller as null.
        PaymentInformation paymentInformation = new PaymentInformation(
                TextUtils.isEmpty(cardNumber) ? null : cardNumber,
                expirationMonth,
                expirationYear,
                TextUtils.isEmpty(cvv) ? null : cvv,
                TextUtils.isEmpty(cardholderName) ? null : cardholderName,
                TextUtils.isEmpty(postalCode) ? null : postalCode
        );

        Intent result = new Intent();
        result.putExtra(EXTRA_PAYMENT_INFORMATION, paymentInformation);

        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Keeps mVisiblePaymentFormEditTexts in step with what is on screen: a shown field is appended
     * to the list and a hidden one is removed from it.
     */
    private void setVisibility(PaymentFormEditText paymentFormEditText, boolean visible) {
        if (visible) {
            paymentFormEditText.setVisibility(View.VISIBLE);
            mVisiblePaymentFormEditTexts.add(paymentFormEditText);
        }
        else {
            paymentFormEditText.setVisibility(View.GONE);
            mVisiblePaymentFormEditTexts.remove(paymentFormEditText);
        }
    }

    /**
     * Copies the list into an ArrayList so the extra is Serializable. A null list adds no extra,
     * and onCreate then shows only the card number.
     */
    public static Intent buildIntent(Context context, List<PaymentInformationField> visibleFields) {
        Intent intent = new Intent(context, DefaultPaymentFormActivity.class);
        if (visibleFields != null) {
            intent.putExtra(KEY_PAYMENT_INFORMATION_FIELDS, new ArrayList<>(visibleFields));
        }
        return intent;
    }
}
