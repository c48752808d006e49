/*
 * Builds a vertical address form and reads it back as an Address, validating each field through
 * InputUtils. Construction adds two listeners: one moves focus from address1 to address2 on Tab or
 * Enter, and one switches the postal code keyboard when the country text changes. Call showCountry
 * or hideCountry and setCountryRequired before getAddress. API errors reach the fields only after
 * registerForCheckoutErrors builds the ApiErrorController; until then showError and resetError do
 * nothing.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.ui.R
import com.galrotro.android.ui.databinding.SgViewAddressBinding
import com.galrotro.android.ui.error.ApiErrorController
import com.galrotro.android.ui.utilities.InputUtils
import com.galrotro.android.ui.utilities.InvalidInputException
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.remotelogger.SystemOutLogger
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorParameter

class AddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), ApiErrorReceiver {

    val binding: SgViewAddressBinding
    /**
     * Null until registerForCheckoutErrors runs, so showError and resetError do nothing before
     * then; each later call replaces it.
     */
    private var apiErrorController: ApiErrorController? = null
    /**
     * Read only by getAddress; false by default, so an empty country passes validation unless
     * setCountryRequired(true) was called first.
     */
    private var countryRequired = false
    private var logger: Logger = SystemOutLogger()

    init {
        // The layout is inflated with this view as its parent, so the fields become children of
        // this LinearLayout.
        binding = SgViewAddressBinding.inflate(layoutInflater(), this)
        orientation = VERTICAL

        binding.address1.setOnKeyListener(object : OnKeyListener {
            // Flag to ensure that we only trigger the hop on the first "up" event and not either time the key is down and up
            var capturing = false

            // Tab or Enter sends a down event and then an up event; the down only arms capturing
            // and returns false, and the up that follows moves focus and is consumed, so one key
            // press gives one hop.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // Tab or enter moves focus to address2, acting only on an up event that follows a down event
                if (binding.address1.hasFocus() &&
                    (keyCode == KeyEvent.KEYCODE_TAB || keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    // Ok this is the up event it's safe to act on it now
                    if (capturing && event.action == KeyEvent.ACTION_UP) {
                        binding.address2.requestFocus()
                        // Consume the event
                        return true
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        // Button press, we can act on the next UP
                        capturing = true
                    }
                }

                // An up for any other key also clears the flag, so an up that did not follow a Tab
                // or Enter down while focused never triggers the hop.
                if (event.action == KeyEvent.ACTION_UP) {
                    // Reset on any up event
                    capturing = false
                }

                // Otherwise let the event propagate
                return false
            }
        })

        // Swap InputType for postal code (number/text) based on country selection
        binding.country.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The match is exact and case-sensitive: typing U then S fires this twice, and
                // only the second call, with "US", picks the number class; "us" or "USA" get the
                // text class.
                if (COUNTRY_UNITED_STATES == s.toString()) {
                    binding.postalCode.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    // Setting this replaces the whole input type, so the text class is combined
                    // in here.
                    binding.postalCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val result = super.requestFocus(direction, previouslyFocusedRect)
        // The keyboard is requested for address1 whatever super returned.
        KeyboardUtils.showKeyboard(binding.address1)
        return result
    }

    fun showCountry() {
        // Showing the country row also routes focus from state to country, so keyboard navigation
        // reaches it.
        binding.countryWrap.visibility = VISIBLE
        binding.state.setNextFocusDownId(R.id.country)
        binding.state.setNextFocusForwardId(R.id.country)
    }

    fun hideCountry() {
        // Hidden with GONE, so state's next-focus targets skip straight to the postal code instead
        // of the removed country field.
        binding.countryWrap.visibility = GONE
        binding.state.setNextFocusDownId(R.id.postal_code)
        binding.state.setNextFocusForwardId(R.id.postal_code)
    }

    fun setAddress(
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        country: String?
    ) {
        binding.address1.setText(address1)
        binding.address2.setText(address2)
        binding.city.setText(city)
        binding.state.setText(state)
        binding.postalCode.setText(postalCode)
        // Country is set last, and its text watcher then resets the postal code input type to
        // match the new country.
        binding.country.setText(country)
    }

    /**
     * Returns the address or throws the exception
     */
    @Throws(InvalidInputException::class)
    fun getAddress(): Address {
        // Arguments run in the order written, so if one helper throws InvalidInputException the
        // fields after it are not read; address2 is always optional, and country follows
        // countryRequired.
        return Address(
            address1 = InputUtils.getAndValidateNotEmpty(binding.address1Wrap, binding.address1),
            address2 = InputUtils.getAndValidate(binding.address2Wrap, binding.address2, required = false),
            city = InputUtils.getAndValidateNotEmpty(binding.cityWrap, binding.city),
            state = InputUtils.getAndValidateNotEmpty(binding.stateWrap, binding.state),
            country = InputUtils.getAndValidate(binding.countryWrap, binding.country, countryRequired),
            postalCode = InputUtils.getAndValidateNotEmpty(binding.postalCodeWrap, binding.postalCode)
        )
    }

    fun registerForCheckoutErrors(category: ApiErrorCategory) {
        // Each call builds a new controller, dropping any earlier registration and its category.
        apiErrorController =
            ApiErrorController(TAG, logger).apply {
                // Pairs each parameter with the wrapper and field it belongs to, under the given
                // category.
                setParameterizedReceiver(category, ApiErrorParameter.ADDRESS1, binding.address1Wrap, binding.address1)
                setParameterizedReceiver(category, ApiErrorParameter.ADDRESS2, binding.address2Wrap, binding.address2)
                setParameterizedReceiver(category, ApiErrorParameter.CITY, binding.cityWrap, binding.city)
                setParameterizedReceiver(category, ApiErrorParameter.STATE, binding.stateWrap, binding.state)
                setParameterizedReceiver(category, ApiErrorParameter.POSTAL_CODE, binding.postalCodeWrap, binding.postalCode)
                setParameterizedReceiver(category, ApiErrorParameter.COUNTRY, binding.countryWrap, binding.country)
            }
    }

    override fun showError(error: ApiError) {
        apiErrorController?.showError(error)
    }

    override fun resetError() {
        apiErrorController?.resetError()
    }

    fun setCountryRequired(required: Boolean) {
        countryRequired = required
    }

    /**
     * Every field is nullable and defaults to null; getAddress fills each one from the validated
     * inputs.
     */
    data class Address(
        val address1: String? = null,
        val address2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val country: String? = null
    )

    companion object {
        private const val TAG = "AddressView"
        const val COUNTRY_UNITED_STATES = "US"
    }
}
