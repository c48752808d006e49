/*
 * Drives the phone-number entry state of the fragment's multi-state view. When that layout is
 * inflated, it fills the field with givenNumber and wires the submit button. Before the layout is
 * shown, it empties the toolbar. On submit, the field's value goes through InputUtils with a
 * delegate that updates the error label. A non-empty result is formatted for the API and pushed
 * into fragment.phoneNumber. Then sendVerifyCode runs, the keyboard is hidden, and the view moves
 * to the code-entry layout.
 */
package com.galrotro.android.phoneverification

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galrotro.android.common.PhoneNumbers
import com.galrotro.android.ui.utilities.InputUtils
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.msv2.MultiStateViewV2

public class PhoneVerificationFragmentOnAfterCreateViewClosure2(
    private val givenNumber: String,
    private val fragment: PhoneVerificationFragment
) : MultiStateViewV2.ViewListener<View>() {
    override fun onInflated(view: View) {
        view.findViewById<TextView>(R.id.phone_number_edit).text = givenNumber
        view.findViewById<View>(R.id.phone_number_submit).setOnClickListener {
            val editText = view.findViewById<EditText>(R.id.phone_number_edit)
            // The delegate sets phone_number_error to the reported message, or hides it when the
            // message is empty, and hides the label on success.
            val phoneNumber = InputUtils.getAndValidateNotEmpty(
                editText,
                object : InputUtils.InputDelegate {
                    override fun onError(badValue: String?, error: String) {
                        (view.findViewById<View>(R.id.phone_number_error) as TextView)
                            .setTextOrGoneIfEmpty(error)
                    }

                    override fun onNoError(value: String?) {
                        view.findViewById<View>(R.id.phone_number_error).visibility = View.GONE
                    }
                }
            )
            // A null or empty result ends the click here, so the screen stays on number entry.
            if (phoneNumber.isNotNullOrEmpty()) {
                fragment.phoneNumber.accept(
                    PhoneNumbers.formatPhoneNumberForApi(
                        fragment.requireContext(),
                        phoneNumber
                    )
                )
                fragment.sendVerifyCode()
                KeyboardUtils.hideKeyboard(editText)
                fragment.binding.msv.transitionTo(R.layout.sg_msv_phone_verification_code_entry)
            }
        }
    }

    /**
     * Clearing both the menu items and the click listener keeps actions that another state added
     * from staying on this state's toolbar.
     */
    override fun onBeforeShown(view: View) {
        fragment.binding.appBarLayout.toolbar.menu.clear()
        fragment.binding.appBarLayout.toolbar.setOnMenuItemClickListener(null)
    }
}
