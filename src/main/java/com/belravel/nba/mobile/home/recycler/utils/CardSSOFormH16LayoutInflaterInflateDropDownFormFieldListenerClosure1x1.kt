/*
 * Handles the result of a drop-down picker for one form field. The picked option name is shown in
 * the input text and mapped to its option value. A value that differs from the one held in the
 * shared AtomicReference is written into the inflater's profile map, that map is passed to the
 * inflater's listener, and the error label is hidden. An empty pick or an unmatched name instead
 * shows the field's custom error message, if the field is mandatory and has one.
 */
package com.belravel.nba.mobile.home.recycler.utils

import android.widget.TextView

import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.infogate.data.InfoGateFieldData
import com.belravel.nba.mobile.util.TextPickerDialogListener

import java.util.concurrent.atomic.AtomicReference

class CardSSOFormH16LayoutInflaterInflateDropDownFormFieldListenerClosure1x1 internal constructor(
    private val inputText: TextView,
    private val field: InfoGateFieldData,
    private val oldValue: AtomicReference<String?>,
    private val inflater: CardSSOFormH16LayoutInflater,
    private val error: TextView
) : TextPickerDialogListener {

    /**
     * For example, picking a name that is absent from the options, or picking when the options are
     * null, gives an empty value and takes the error branch.
     */
    override fun onSelection(value: String) {
        inputText.text = value

        // Get the selected value
        val newValue = field.options?.firstOrNull { it.name == value }?.value ?:""


        // If the new value is different than the old value, then update the profile data map.
        if(value.isNotEmpty() && !newValue.isNullOrEmpty())
        {
            // The reference is only read here, so the listener hears of a pick only while the
            // picked value differs from the value it holds.
            if (newValue != oldValue.get()) {
                inflater.newProfileData[field.key] = newValue
                inflater.listener?.onProfileUpdated(inflater.newProfileData)
            }
            error.hide()
        }
        else {


            // Display validation error if any
            if(field.mandatory && field.validation != null) {
                val customErrorMsg = field.validation.errorMessage

                // With no custom message the error label is left in whatever state it already had.
                if(!customErrorMsg.isNullOrEmpty()) {
                    error.show()
                    error.text = customErrorMsg
                }
            }
        }


    }

    override fun onCancellation(value: String) { /* No Op */ }
}
