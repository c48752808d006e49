/*
 * Card expiry field in MM/YY form. A length filter caps input at five characters, and a text
 * watcher rewrites each edit by inserting the slash and zero-padding a leading digit from 2 to 9.
 * Validity parses the month and two-digit year from the text with whitespace removed and accepts
 * dates from the current month onward.
 */
package com.belravel.paymentform.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import java.util.Calendar;

public class ExpirationDateEditText extends PaymentFormEditText {
    private final static String TAG = ExpirationDateEditText.class.getSimpleName();

    //<editor-fold desc="Constructors">
    public ExpirationDateEditText(Context context) {
        super(context);
    }

    public ExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpirationDateEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    //</editor-fold>

    //<editor-fold desc="PaymentFormEditText implementation">

    @Override
    protected void initialize() {
        super.initialize();

        setInputType(InputType.TYPE_CLASS_DATETIME);
        // Five characters fit exactly "MM/YY".
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
        addTextChangedListener(new TextWatcher() {
            // clear() fires the watcher again, and this flag skips that pass. The following append
            // fires it once more, but reformatting already formatted text returns it unchanged, so
            // the recursion stops.
            private boolean mSetInitialText = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSetInitialText) {
                    mSetInitialText = false;
                } else if (!TextUtils.isEmpty(s)) {
                    String formatted = reformatExpirationDate(s.toString());
                    if (!formatted.equals(s.toString())) {
                        mSetInitialText = true;
                        s.clear();
                        s.append(formatted);
                        // Puts the cursor at the end after the rewrite.
                        setSelection(s.length());
                    }
                }
            }
        });
    }

    @Override
    public String getFormattedText() {
        return TextUtils.isEmpty(getText()) ? "" : getFormattedValue(getText().toString());
    }

    /**
     * @return true if input is a valid expiration date
     */
    @Override
    public boolean isValid() {
        boolean isValid = false;
        int month = 0;
        int year  = 0;

        Editable text = getText();

        if (text != null) {
            String sText = getFormattedValue(getText().toString());
            // Only the length is checked, not that the third character is a slash.
            if (sText.length() != 5) {
                return false;
            }

            // If parsing fails, month or year stays 0, so the range check below fails; "ab/25"
            // leaves month 0 and is invalid.
            try {
                month = Integer.parseInt(sText.substring(0, 2));
                // Two-digit years map into the 2000s: "07/29" gives 2029.
                year  = Integer.parseInt(sText.substring(3, 5)) + 2000;
            } catch (NumberFormatException e){
                Log.d(TAG, e.getMessage());
            }

            // The year and the month are compared, so a month already past in the current year
            // fails.
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added to compare with the typed month.
            int currentMonth = now.get(Calendar.MONTH) + 1;
            // If the current month is 6 of year Y, "06/YY" passes, "05/YY" fails and any later
            // year passes.
            if (month > 0 && month <= 12
                    && (year > currentYear || (year == currentYear && month >= currentMonth))) {
                isValid = true;
            }
        }

        return isValid;
    }
    //</editor-fold>

    //<editor-fold desc="Private helper methods">
    private String getFormattedValue(String value) {
        // Removes whitespace only; the slash is kept.
        return TextUtils.isEmpty(value) ? "" : value.replaceAll("\\s+", "");
    }

    /**
     * 01/23 -> 01/23
     * 12/23 -> 12/23
     * 1223 -> 12/23
     */
    private String reformatExpirationDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Whitespace and slashes are removed so the text can be rebuilt from digits alone.
        String unwrappedText = text.replaceAll("\\s+", "")
                                   .replaceAll("/", "");
        // A leading 2 to 9 cannot start a two-digit month, so it is padded: "5" becomes "05" and
        // "523" becomes "05/23". A leading 0 or 1 waits for the second digit, and input with
        // non-digits is not padded.
        if (unwrappedText.matches("[0-9]+")
                && Integer.parseInt(unwrappedText.substring(0, 1)) > 1
                && Integer.parseInt(unwrappedText.substring(0, 1)) < 10) {
            unwrappedText = "0" + unwrappedText;
        }
        // The slash appears only once there are more than two characters: "12" stays "12", and
        // "1223" becomes "12/23".
        return unwrappedText.length() > 2 ?
                unwrappedText.substring(0, 2) + "/" + unwrappedText.substring(2)
                : unwrappedText;
    }
    //</editor-fold>
}
