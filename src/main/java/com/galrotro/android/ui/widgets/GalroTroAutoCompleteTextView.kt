/*
 * An autocomplete text field that keeps the keyboard out of full-screen editing mode. It also
 * reports each autofill to an optional listener, after the base class has applied the value.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.autofill.AutofillValue
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.galrotro.android.view.autofill.AutofillListener

class GalroTroAutoCompleteTextView : AppCompatAutoCompleteTextView {

    /**
     * Optional; when null, autofill still fills the field but nothing is notified.
     */
    var autofillListener: AutofillListener? = null

    constructor(context: Context) : this(context, null, android.R.attr.autoCompleteTextViewStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.autoCompleteTextViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // OR-ing keeps any IME options already set by attributes or style while adding the
        // no-fullscreen flag.
        imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }

    /**
     * The listener runs after super, so it sees the field already filled.
     */
    override fun autofill(value: AutofillValue) {
        super.autofill(value)
        autofillListener?.onAutofill(value)
    }

    override fun autofill(values: SparseArray<AutofillValue>) {
        super.autofill(values)
        autofillListener?.onAutofill(values)
    }
}
