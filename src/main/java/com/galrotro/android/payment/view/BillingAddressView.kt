/*
 * Builds a billing address form at runtime from a BillingInfoResponse, turning each response field
 * into a BillingFieldViewModel that holds its view, TextInputLayout and EditText. These view
 * models are kept in fieldViewModels in response order. createUiFromResponse or state restoration
 * stores the response and prefill, and createUi then detaches old views, builds or reuses a view
 * model per field, configures it by type, applies prefill values and notifies the listener. Text
 * watchers give live regex and option errors, and option adapters drive the state and country
 * dropdowns. address() and registerForErrors later walk the same list, so both depend on createUi
 * having run.
 */
package com.galrotro.android.payment.view

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import arrow.core.Option
import arrow.core.getOrElse
import arrow.core.toOption
import com.galrotro.android.common.NoopTextWatcher
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.error.ApiErrorReceiver
import com.galrotro.android.payment.BillingDetails
import com.galrotro.android.payment.BillingEntryFailedRegexException
import com.galrotro.android.payment.BillingEntryFieldType
import com.galrotro.android.payment.BillingEntryFieldType.Address1
import com.galrotro.android.payment.BillingEntryFieldType.Address2
import com.galrotro.android.payment.BillingEntryFieldType.City
import com.galrotro.android.payment.BillingEntryFieldType.Country
import com.galrotro.android.payment.BillingEntryFieldType.FirstName
import com.galrotro.android.payment.BillingEntryFieldType.LastName
import com.galrotro.android.payment.BillingEntryFieldType.Zip
import com.galrotro.android.payment.InvalidBillingEntryException
import com.galrotro.android.payment.MissingBillingEntryException
import com.galrotro.android.payment.SupportedCountry
import com.galrotro.android.payment.viewInjector
import com.galrotro.android.payment.mvp.R
import com.galrotro.android.ui.error.ApiErrorController
import com.galrotro.android.ui.utilities.KeyboardUtils
import com.galrotro.android.ui.utilities.stringRes
import com.galrotro.android.ui.view.MaxWidthLinearLayout
import com.galrotro.android.ui.widgets.GalroTroAutoCompleteTextView
import com.galrotro.android.ui.widgets.GalroTroTextView
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.api.model.response.BillingInfoResponse.Companion.BillingInfoField
import com.galrotro.api.model.response.BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldOption
import com.galrotro.api.model.response.BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldValidator
import com.galrotro.api.model.response.BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldValidator.Companion.BillingInfoFieldValidatorType.REGEXP
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.error.ApiErrorCategory
import com.galrotro.domain.common.model.error.ApiErrorParameter
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Turns empty text into null so that toBillingDetails reports a blank field as null instead of an
 * empty string; whitespace-only text is kept as typed.
 */
private fun Editable.textOrNull(): String? = if (isEmpty()) null else toString()

class BillingAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaxWidthLinearLayout(context, attrs, defStyleAttr), ApiErrorReceiver {

    var listener: Listener? = null
    // ISO value of the last country picked from the country dropdown. It is written by
    // BillingAddressViewAddCountryFieldClosure1x2, so onCountryClicked fires only when the pick
    // changes. It is not part of the saved State.
    internal var currentCountryIso: String? = null

    // Response the form was last built from. It is null until createUiFromResponse runs or state
    // is restored, and while it is null createUi builds no fields.
    private var billingResponse: BillingInfoResponse? = null

    @Inject
    lateinit var logger: Logger

    // Runs before the property initializers declared below it, so the layout is inflated and
    // logger is injected before apiErrorController is constructed.
    init {
        orientation = VERTICAL
        // Fixed part of the form; if it already contains a view with a field type's id,
        // createBillingFieldViewModel reuses that view instead of inflating the type's layout.
        LayoutInflater.from(context).inflate(R.layout.sge_view_billing_address, this)
        context.viewInjector.inject(this)
    }

    internal val invalidError by stringRes(R.string.sg_error_invalid_field)
    private val requiredError by stringRes(R.string.sg_error_required_field)

    // Reads the injected logger, so it has to stay declared after the init block; reading a
    // lateinit property before injection throws.
    private val apiErrorController = ApiErrorController(TAG, logger)

    // Holds one entry per built field, in the order fields first appeared. Entries survive later
    // createUi calls, except the State and Zip entries that removeAllPreviouslyShownFields drops.
    private val fieldViewModels = mutableListOf<BillingFieldViewModel>()

    /**
     * Pre-filled information passed in through createUiFromResponse.
     * It is used to fill in the fields whenever the UI is created and is kept in the saved state.
     */
    private var prefillInformation: Option<BillingDetails> = Option.empty()
    // Active only between onAttachedToWindow and onDetachedFromWindow, where it is registered with
    // and unregistered from the AutofillManager.
    private val autofillCallback = BillingAddressViewAutofillCallbackClosure()

    // Both values are stored in properties before createUi because createUi and
    // onSaveInstanceState read them from there.
    fun createUiFromResponse(response: BillingInfoResponse, prefillInformation: Option<BillingDetails>) {
        this.billingResponse = response
        this.prefillInformation = prefillInformation
        createUi()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.getSystemService(AutofillManager::class.java).registerCallback(autofillCallback)
    }

    override fun onDetachedFromWindow() {
        context.getSystemService(AutofillManager::class.java).unregisterCallback(autofillCallback)
        super.onDetachedFromWindow()
    }

    // Expects the State written by onSaveInstanceState; any other Parcelable makes the cast throw.
    // The response and prefill are restored before createUi, so the same fields are rebuilt and
    // prefill is applied again.
    override fun onRestoreInstanceState(state: Parcelable?) {
        state as State
        billingResponse = state.billingInfoResponse
        prefillInformation = state.prefillInformation.toOption()
        super.onRestoreInstanceState(state.superState)
        createUi()
    }

    // Saves only what createUi needs to rebuild the form, plus the superclass state; Option is
    // stored as a nullable value and turned back with toOption on restore.
    override fun onSaveInstanceState(): Parcelable {
        return State(
            billingInfoResponse = billingResponse,
            prefillInformation = prefillInformation.orNull(),
            superState = super.onSaveInstanceState(),
        )
    }

    // Rebuilds the form in three steps: detach previous views, build and configure a view model
    // per response field, then write prefill values into matching fields. Because also follows the
    // nullable let, the prefill step and onUiCreated run even when billingResponse is null.
    private fun createUi() {
        removeAllPreviouslyShownFields()
        billingResponse?.let {
            it.fields.forEach { field ->
                val viewModel = createBillingFieldViewModel(field)
                // The view model and its view already exist at this point; a field name that
                // matches none of these branches still gets a view but no configuration.
                when {
                    // First and last name share one setup.
                    field.name == FirstName.name || field.name == LastName.name -> viewModel.addNameFields()
                    // Passes the response's country code so the dropdown text can show that
                    // option's label.
                    field.name == Country.name -> viewModel.addCountryField(it.country)
                    field.name == Address1.name -> viewModel.addAddress1Field()
                    field.name == Address2.name -> viewModel.addAddress2Field()
                    field.name == City.name -> viewModel.addCityField()
                    field.name == BillingEntryFieldType.State.name -> viewModel.addStateField(field.label)
                    field.name == Zip.name -> viewModel.addZipCodeField()
                }
            }

            // Adjusts only the first Zip field's keyboard. Canada gets capitalized text input and
            // other matched countries get numeric input. The USA also gets a key listener for
            // digits and hyphen, so a value like 12345-6789 can be typed. Countries that
            // SupportedCountry.matching does not return keep the inflated input type.
            SupportedCountry.matching(countryIsoCode = it.country)?.let { country ->
                fieldViewModels.firstOrNull { fieldViewModel ->
                    fieldViewModel.type == Zip
                }?.textField?.apply {
                    inputType = if (country == SupportedCountry.CANADA) {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    } else {
                        InputType.TYPE_CLASS_NUMBER
                    }

                    if (country == SupportedCountry.USA) {
                        keyListener = usZipKeyListener
                    }
                }
            }
        }.also {
            // Runs after every field has been configured, so a non-null prefill value overwrites
            // text set during setup, such as the country label. The field then holds the raw
            // BillingDetails value. Null values leave the field untouched.
            val billingDetails = prefillInformation.orNull()
            fieldViewModels.forEach {
                when (it.type) {
                    FirstName -> it.textField.setTextIfNotNull(billingDetails?.firstName)
                    LastName -> it.textField.setTextIfNotNull(billingDetails?.lastName)
                    Country -> it.textField.setTextIfNotNull(billingDetails?.country)
                    Address1 -> it.textField.setTextIfNotNull(billingDetails?.address1)
                    Address2 -> it.textField.setTextIfNotNull(billingDetails?.address2)
                    City -> it.textField.setTextIfNotNull(billingDetails?.city)
                    BillingEntryFieldType.State -> it.textField.setTextIfNotNull(billingDetails?.state)
                    Zip -> it.textField.setTextIfNotNull(billingDetails?.zip)
                }
            }
        }.also { listener?.onUiCreated() }
    }

    // Returns the existing view model for a field of the same name; that view model keeps its
    // first BillingInfoField and its typed text. Otherwise it creates a view model around a view
    // already found under the type's id, or around a newly inflated layout. The view is added to
    // this layout only when no view with that id was found, which re-adds a reused view model's
    // detached view. The analytics listener is attached once, when a view model is created.
    private fun createBillingFieldViewModel(field: BillingInfoField): BillingFieldViewModel {
        val type = field.toBillingEntryFieldType()
        val existingView = findViewById<View>(type.viewIdRes)
        val shouldAddViewInBillingEntry = existingView == null
        return fieldViewModels.firstOrNull { it.field.name == field.name } ?: run {
            val newViewModel = BillingFieldViewModel(field, existingView ?: LayoutInflater.from(context).inflate(type.layoutRes, this@BillingAddressView, false), invalidError)
            listener?.apply {
                attachAnalyticsListener(newViewModel.textField, newViewModel.type)
            }
            fieldViewModels += newViewModel
            newViewModel
        }.also { viewModel ->
            if (shouldAddViewInBillingEntry) addView(viewModel.view)
        }
    }

    // Server errors reach the field views through the receivers set up in registerForErrors.
    override fun showError(error: ApiError) = apiErrorController.showError(error)

    override fun resetError() = apiErrorController.resetError()

    // Detaches every field view but removes only the first State and the first Zip view model from
    // the list. The other view models stay and are reused with their text. State and Zip get
    // freshly inflated views and new option, validation and input-type setup.
    private fun removeAllPreviouslyShownFields() {
        fieldViewModels.forEach { removeView(it.view) }
        fieldViewModels.remove(BillingAddressViewRemoveAllPreviouslyShownFieldsClosure2)
        fieldViewModels.remove(BillingAddressViewRemoveAllPreviouslyShownFieldsClosure3)
    }

    // Name fields put the label on the TextInputLayout rather than on the EditText. Setting the
    // current text again fires the newly attached regex watcher, so an invalid existing value is
    // flagged at once.
    private fun BillingFieldViewModel.addNameFields() {
        addRegexValidation()
        errorContainer.apply {
            hint = field.label
            visibility = View.VISIBLE
        }
        textField.setText(textField.text)
    }

    // Empty or missing options disable the dropdown, and the text then shows the raw country
    // value. With an option of value CA and label Canada, and country CA, the field shows Canada.
    private fun BillingFieldViewModel.addCountryField(country: String?) {
        val autoComplete = textField as GalroTroAutoCompleteTextView
        val options = field.options ?: emptyList()
        val hasAutoComplete = options.isNotEmpty()
        val prefill = options.find { it.value == country }?.label ?: country

        autoComplete.setText(prefill)
        autoComplete.setAdapter(
            CountryFieldAdapter(
                options = options,
                createViewHolder = BillingAddressViewAddCountryFieldClosure1x2(autoComplete, this@BillingAddressView),
            )
        )

        // Opens the list on focus and on every click, but only when options exist; the focus path
        // skips it if the popup is already showing.
        autoComplete.setOnFocusChangeListener { _, hasFocus ->
            if (hasAutoComplete && hasFocus && !autoComplete.isPopupShowing) {
                autoComplete.showDropDown()
            }
        }

        autoComplete.setOnClickListener {
            if (hasAutoComplete) {
                autoComplete.showDropDown()
            }
        }
    }

    // Same setup as the name fields, except the label becomes the EditText hint; setting the text
    // again validates any existing value.
    private fun BillingFieldViewModel.addAddress1Field() {
        addRegexValidation()
        textField.apply {
            hint = field.label
            setText(textField.text)
        }
    }

    // Identical setup to addAddress1Field.
    private fun BillingFieldViewModel.addAddress2Field() {
        addRegexValidation()
        textField.apply {
            hint = field.label
            setText(textField.text)
        }
    }

    // Identical setup to addAddress1Field.
    private fun BillingFieldViewModel.addCityField() {
        addRegexValidation()
        textField.apply {
            hint = field.label
            setText(textField.text)
        }
    }

    // Sets up the state dropdown in four parts. The adapter narrows options as the user types, and
    // its filter callback flags the field invalid when options exist but none match. Clicking an
    // option writes its label through updateText. applyUserInput resolves free text to an option
    // whenever input is finished.
    private fun BillingFieldViewModel.addStateField(hint: String?) {
        val textInputLayout = errorContainer
        val autoCompleteTextView = textField as GalroTroAutoCompleteTextView
        autoCompleteTextView.hint = hint
        // False when the response gives no options; the field then behaves as plain free text and
        // never shows the invalid error from this setup.
        val hasAutoComplete = field.options?.isNotEmpty() == true
        val stateFieldAdapter = StateFieldAdapter(
            options = field.options ?: emptyList(),
            onFilteringComplete = BillingAddressViewAddStateFieldStateFieldAdapterClosure1x1(hasAutoComplete, textInputLayout, this@BillingAddressView),
            createViewHolder = { parent ->
                StateViewHolder(parent, BillingAddressViewAddStateFieldStateFieldAdapterClosure1x2x1(this@BillingAddressView, autoCompleteTextView))
            },
        )

        autoCompleteTextView.apply {
            // Matches the typed text against the filtered options; commits the match or flags the field as invalid
            fun applyUserInput() {
                // Blank input is left alone, so an empty state is reported by address() as missing
                // rather than here as invalid.
                if (autoCompleteTextView.text.isBlank()) return

                val currentText = autoCompleteTextView.text.trim().toString()
                val possibleOptions = stateFieldAdapter.filteredOptions
                // Picks the first filtered option that meets any of these tests, all ignoring
                // case: it is the only one left; it is first and its label starts with the text;
                // or its label, short label or value equals the text. With New York and New Jersey
                // left after typing new, New York is chosen because it is first and starts with
                // new. filteredOptions holds whatever the adapter last published.
                val foundOption = possibleOptions.withIndex().firstOrNull { item: IndexedValue<BillingInfoFieldOption> ->
                    possibleOptions.size == 1 ||
                        (item.index == 0 && item.value.label.startsWith(currentText, ignoreCase = true)) ||
                        item.value.label.equals(currentText, ignoreCase = true) ||
                        item.value.shortLabel.equals(currentText, ignoreCase = true) ||
                        item.value.value.equals(currentText, ignoreCase = true)
                }

                val stateValueFromQuery = foundOption?.value

                // With options, a match replaces the text with the option label and clears the
                // error, and no match keeps the text and shows the invalid error. Without options,
                // the trimmed text is kept and any error is cleared.
                when {
                    hasAutoComplete && stateValueFromQuery != null -> {
                        textInputLayout.error = null
                        updateText(autoCompleteTextView, stateValueFromQuery.label)
                    }
                    hasAutoComplete -> {
                        textInputLayout.error = invalidError
                    }
                    else -> {
                        updateText(autoCompleteTextView, currentText)
                        textInputLayout.error = null
                    }
                }
            }

            setAdapter(stateFieldAdapter)

            // Done, closing the dropdown, losing focus and autofill all lead to applyUserInput, so
            // the text is resolved however the user leaves the field.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    applyUserInput()
                    true
                } else {
                    false
                }
            }
            setOnDismissListener { applyUserInput() }
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    applyUserInput()
                }
            }
            // Re-checks on every edit: shows the invalid error while options exist and the adapter
            // currently holds none.
            addTextChangedListener(BillingAddressViewAddStateFieldClosure1x4(hasAutoComplete, autoCompleteTextView, textInputLayout, this@BillingAddressView))
            autofillListener = BillingAddressViewAddStateFieldClosure1x5(::applyUserInput)
            // Setting the current text again runs the watcher and the filtering on any value
            // already present.
            setText(autoCompleteTextView.text)
        }
    }

    // Used for option clicks and for resolved input. It closes the dropdown first, then sets the
    // trimmed text with filtering off, so the write neither reopens nor narrows the list. It moves
    // the cursor to the end unless the text was blank.
    internal fun updateText(view: GalroTroAutoCompleteTextView, newText: String) {
        val trimmedText = newText.trim()
        view.dismissDropDown()
        view.setTextWithoutFiltering(trimmedText)

        if (newText.isNotBlank()) {
            view.setSelection(view.text.length)
        }
    }

    // Identical setup to addAddress1Field; createUi has already adjusted the Zip input type by
    // country.
    private fun BillingFieldViewModel.addZipCodeField() {
        addRegexValidation()
        textField.apply {
            hint = field.label
            setText(textField.text)
        }
    }

    // Registers only the view models that exist now, so it has to run after createUi. First and
    // last name errors are always routed under PAYMENT, and every other field under the given
    // category.
    fun registerForErrors(category: ApiErrorCategory) {
        fieldViewModels.forEach {
            apiErrorController.setParameterizedReceiver(
                category = it.toApiErrorCategory(category),
                parameter = it.toApiErrorParameter(),
                errorView = it.errorContainer,
                textView = it.textField,
            )
        }
    }

    // Checks fields in list order and returns Left with the first failure. A required blank field
    // gives MissingBillingEntryException. A required field with options whose AutoCompleteTextView
    // adapter is currently empty gives InvalidBillingEntryException. A failed regex gives
    // BillingEntryFailedRegexException. Only when every field passes does it return Right with the
    // collected BillingDetails.
    fun address(): Either<Throwable, BillingDetails> {
        fieldViewModels.forEach {
            if (it.field.required) {
                if (it.textField.text.isNullOrBlank()) {
                    return Either.left(MissingBillingEntryException(it.type))
                } else if (!it.field.options.isNullOrEmpty() &&
                    it.textField is AutoCompleteTextView &&
                    it.textField.adapter.count == 0
                ) {
                    return Either.left(InvalidBillingEntryException(it.type))
                }
            }

            // Reuses the watcher that addRegexValidation stored in the tag; fields without one
            // skip this check. The check applies whether or not the field is required, and also to
            // empty text.
            val results = (it.textField.tag as? BillingFieldTextWatcher)?.matchesRegexAndErrorMessage(it.textField.text.toString())
            if (results != null && results.first.not()) {
                // Uses the validator's own message when one exists, otherwise the generic
                // invalid-field text.
                return Either.left(BillingEntryFailedRegexException(it.type, results.second.getOrElse { invalidError }))
            }
        }

        return Either.right(fieldViewModels.toBillingDetails())
    }

    // Clears only the displayed errors; texts and watchers stay in place.
    fun clearErrors() {
        fieldViewModels.forEach { it.errorContainer.error = null }
    }

    // These three entry points take the failure kinds that address() reports and show the matching
    // message on that field.
    fun onEntryInvalid(type: BillingEntryFieldType) {
        showErrorMessage(type, invalidError)
    }

    fun onEntryMissing(type: BillingEntryFieldType) {
        showErrorMessage(type, requiredError)
    }

    fun onFailedRegex(type: BillingEntryFieldType, message: String) {
        showErrorMessage(type, message)
    }

    // Affects only the first view model of the given type and does nothing if the form has none;
    // focus and keyboard move the user to the error.
    private fun showErrorMessage(type: BillingEntryFieldType, message: String) {
        fieldViewModels.find { it.type == type }?.apply {
            errorContainer.error = message
            textField.requestFocus()
            KeyboardUtils.showKeyboard(textField)
        }
    }

    // Focuses the first name field if blank, else the last name field if blank, else Address1. A
    // field absent from the form counts as blank, so with no FirstName field the target is null
    // and nothing is focused.
    fun focusAppropriateView() {
        val focusTarget = if (fieldViewModels.find { it.type == FirstName }?.textField?.text.isNullOrBlank()) {
            fieldViewModels.find { it.type == FirstName }?.textField
        } else if (fieldViewModels.find { it.type == LastName }?.textField?.text.isNullOrBlank()) {
            fieldViewModels.find { it.type == LastName }?.textField
        } else {
            fieldViewModels.find { it.type == Address1 }?.textField
        }

        focusTarget?.apply {
            requestFocus()
            KeyboardUtils.showKeyboard(this)
        }
    }

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * The form calls onCountryClicked when a different country is picked and
         * attachAnalyticsListener once per newly created field. It calls onUiCreated at the end of
         * every createUi.
         */
        interface Listener {
            fun onCountryClicked(isoCode: String)
            fun attachAnalyticsListener(nameText: EditText, action: BillingEntryFieldType)
            fun onUiCreated()
        }

        /**
         * Parcelized saved state; both payload types have to be Parcelable for this class to be
         * written.
         */
        @Parcelize
        data class State(
            val billingInfoResponse: BillingInfoResponse?,
            val prefillInformation: BillingDetails?,
            val superState: Parcelable?,
        ) : Parcelable

        /**
         * Compares the field name with the enum names; any unrecognized name falls back to Zip.
         */
        fun BillingInfoField.toBillingEntryFieldType(): BillingEntryFieldType {
            return when (name) {
                FirstName.name -> FirstName
                LastName.name -> LastName
                Country.name -> Country
                Address1.name -> Address1
                Address2.name -> Address2
                City.name -> City
                BillingEntryFieldType.State.name -> BillingEntryFieldType.State
                else -> Zip
            }
        }

        /**
         * Lets prefill skip fields whose BillingDetails value is null instead of clearing what
         * they show.
         */
        private fun TextView.setTextIfNotNull(text: String?) {
            if (text != null) {
                setText(text)
            }
        }

        /**
         * Collects one value per type; if a type appears twice the later field wins, and types
         * absent from the list stay null. State and Country text is mapped back to the value of
         * the option whose label equals it exactly, so a shown Canada with value CA yields CA.
         * Text matching no label is returned as typed.
         */
        fun List<BillingFieldViewModel>.toBillingDetails(): BillingDetails {
            var firstName: String? = null
            var lastName: String? = null
            var address1: String? = null
            var address2: String? = null
            var city: String? = null
            var state: String? = null
            var zip: String? = null
            var country: String? = null

            for (field in this) {
                when (field.type) {
                    FirstName -> firstName = field.textField.text.textOrNull()
                    LastName -> lastName = field.textField.text.textOrNull()
                    Address1 -> address1 = field.textField.text.textOrNull()
                    Address2 -> address2 = field.textField.text.textOrNull()
                    City -> city = field.textField.text.textOrNull()
                    BillingEntryFieldType.State -> state = field.field.options?.let {
                        val matchingOption = it.find { option -> option.label == field.textField.text.textOrNull() }
                        matchingOption?.value ?: field.textField.text.textOrNull()
                    } ?: field.textField.text.textOrNull()
                    Zip -> zip = field.textField.text.textOrNull()
                    Country -> country = field.field.options?.let {
                        val matchingOption = it.find { option -> option.label == field.textField.text.textOrNull() }
                        matchingOption?.value ?: field.textField.text.textOrNull()
                    } ?: field.textField.text.textOrNull()
                }
            }

            return BillingDetails(
                firstName = firstName,
                lastName = lastName,
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zip = zip,
                country = country,
            )
        }

        /**
         * One shared instance serves every US zip field: numeric keyboard, with only digits and
         * hyphen accepted.
         */
        private val usZipKeyListener = object : NumberKeyListener() {
            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_NUMBER
            }

            override fun getAcceptedChars(): CharArray {
                return charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-')
            }
        }

        /**
         * Calls setText with the filter flag false, so writing the text neither starts filtering
         * nor opens the dropdown.
         */
        internal fun GalroTroAutoCompleteTextView.setTextWithoutFiltering(text: String) {
            setText(text, false)
        }

        /**
         * Removes only the first element matching the predicate; the inner remove call is the
         * list's own remove-by-element.
         */
        private fun MutableList<BillingFieldViewModel>.remove(predicate: (BillingFieldViewModel) -> Boolean) {
            firstOrNull(predicate)?.let {
                remove(it)
            }
        }

        /**
         * Gives live validation for one field. Empty text shows no error, a match clears the
         * error, and a failed match shows the validator's message or defaultErrorMessage. The same
         * instance sits in the EditText tag so that address() can run the identical check.
         */
        class BillingFieldTextWatcher(
            validators: List<BillingInfoFieldValidator>,
            private val container: TextInputLayout,
            private val defaultErrorMessage: String,
        ) : NoopTextWatcher() {

            /**
             * Compiles the patterns once, each paired with its validator's optional message.
             */
            private val patternsAndErrors = validators.map { Pattern.compile(it.data.java) to Option(it.errorMessage) }

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()
                if (text.isNullOrEmpty()) {
                    container.error = null
                    return
                }

                val (matchesPattern, customMessageOption) = matchesRegexAndErrorMessage(text)
                if (matchesPattern) {
                    container.error = null
                } else {
                    container.error = customMessageOption.getOrElse { defaultErrorMessage }
                }
            }

            /**
             * Returns the first validator's result whose pattern matches the whole input; once a
             * match is found the fold carries it unchanged. With no validators the result is
             * (false, empty), which is why addRegexValidation attaches no watcher for an empty
             * REGEXP list.
             */
            fun matchesRegexAndErrorMessage(input: String): Pair<Boolean, Option<String>> {
                return patternsAndErrors.fold(false to Option.empty<String>()) { accumulator, patternAndError ->
                    if (accumulator.first) {
                        return@fold accumulator
                    }

                    // If no pattern matches, the last validator's pair is returned, so its message
                    // is the one shown. With validators A and B and input matching neither, the
                    // result is false with B's message.
                    patternAndError.first.matcher(input).matches() to patternAndError.second
                }
            }
        }

        /**
         * Base adapter for the option dropdowns: field and drop-down rows both come from
         * getViewInternal, and subclasses supply the items and the filter.
         */
        abstract class BillingInfoFieldOptionAdapter<T : BillingInfoFieldOptionViewHolder>(
            private val createViewHolder: (ViewGroup) -> T,
        ) : BaseAdapter(), Filterable {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return getViewInternal(position, convertView, parent)
            }

            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                return getViewInternal(position, convertView, parent)
            }

            /**
             * Recycles rows by keeping the view holder in the row's tag, so a convertView must
             * come from this adapter; each call rebinds the holder to the option at position.
             */
            private fun getViewInternal(position: Int, convertView: View?, parent: ViewGroup): View {
                val viewHolder: BillingInfoFieldOptionViewHolder
                val view: View
                if (convertView == null) {
                    viewHolder = createViewHolder(parent)
                    view = viewHolder.itemView
                    view.tag = viewHolder
                } else {
                    viewHolder = convertView.tag as BillingInfoFieldOptionViewHolder
                    view = convertView
                }

                viewHolder.setOption(getItem(position) as BillingInfoFieldOption)
                return view
            }

            override fun getItemId(position: Int) = position.toLong()
        }

        /**
         * Couples a response field to its view. The view must contain the type's container and
         * text ids, which are looked up once at creation.
         */
        data class BillingFieldViewModel(
            val field: BillingInfoField,
            val view: View,
            val defaultErrorMessage: String,
        ) {
            val type = field.toBillingEntryFieldType()
            val errorContainer: TextInputLayout = view.findViewById(type.containerRes)
            val textField: EditText = view.findViewById(type.textRes)

            /**
             * Attaches a watcher only when the field has REGEXP validators; with none, any earlier
             * watcher stays. The old watcher in the tag is removed first, so repeated setup of a
             * reused view model does not stack watchers. The cast requires the tag to hold only a
             * BillingFieldTextWatcher.
             */
            fun addRegexValidation() {
                field.validators
                    ?.filter { it.type == REGEXP }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { fieldValidators ->
                        textField.tag?.let { textField.removeTextChangedListener(it as BillingFieldTextWatcher) }
                        BillingFieldTextWatcher(fieldValidators, errorContainer, defaultErrorMessage).apply {
                            textField.tag = this
                            textField.addTextChangedListener(this)
                        }
                    }
            }

            /**
             * Parameter under which registerForErrors registers this field's error view.
             */
            fun toApiErrorParameter(): ApiErrorParameter {
                return when (type) {
                    FirstName -> ApiErrorParameter.FIRST_NAME
                    LastName -> ApiErrorParameter.LAST_NAME
                    Country -> ApiErrorParameter.COUNTRY
                    Address1 -> ApiErrorParameter.ADDRESS1
                    Address2 -> ApiErrorParameter.ADDRESS2
                    City -> ApiErrorParameter.CITY
                    BillingEntryFieldType.State -> ApiErrorParameter.STATE
                    Zip -> ApiErrorParameter.POSTAL_CODE
                }
            }

            /**
             * First and last name errors always belong to PAYMENT; every other field uses the
             * category passed in.
             */
            fun toApiErrorCategory(category: ApiErrorCategory): ApiErrorCategory {
                return when (type) {
                    FirstName, LastName -> ApiErrorCategory.PAYMENT
                    else -> category
                }
            }
        }

        abstract class BillingInfoFieldOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            abstract fun setOption(option: BillingInfoFieldOption)
        }
        /**
         * Row for one country option; a click hands the option's value and label to onClick.
         */
        class CountryViewHolder(
            parent: ViewGroup,
            private val onClick: (String, String) -> Unit,
        ) : BillingInfoFieldOptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.sge_item_layout_billing_address_country, parent, false,
            )
        ) {
            private val country: GalroTroTextView = itemView.findViewById(R.id.sge_item_country)

            override fun setOption(option: BillingInfoFieldOption) {
                country.setText(option.label)
                itemView.setOnClickListener { onClick.invoke(option.value, option.label) }
            }
        }

        /**
         * Its filter always publishes the full option list, so typing never narrows the country
         * dropdown.
         */
        class CountryFieldAdapter(
            private val options: List<BillingInfoFieldOption>,
            createViewHolder: (ViewGroup) -> CountryViewHolder,
        ) : BillingInfoFieldOptionAdapter<CountryViewHolder>(createViewHolder = createViewHolder) {
            override fun getCount(): Int = options.size
            override fun getItem(position: Int): Any = options[position]

            override fun getFilter(): Filter {
                return object : Filter() {
                    override fun performFiltering(constraint: CharSequence): FilterResults {
                        return FilterResults().apply {
                            values = options
                            count = options.size
                        }
                    }

                    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                        // Only refreshes the rows; the option list itself never changes.
                        if (results?.values == null) return
                        notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Row showing a state's label and short label; a click passes only the label, which
         * updateText writes into the field.
         */
        class StateViewHolder(
            parent: ViewGroup,
            private val clickDelegate: (String) -> Unit,
        ) : BillingInfoFieldOptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.sge_item_layout_billing_address_state, parent, false,
            )
        ) {
            private val state: GalroTroTextView = itemView.findViewById(R.id.sge_item_state)
            private val stateAbbr: GalroTroTextView = itemView.findViewById(R.id.sge_item_state_abbrev)

            override fun setOption(option: BillingInfoFieldOption) {
                state.setText(option.label)
                stateAbbr.setText(option.shortLabel)
                itemView.setOnClickListener { clickDelegate.invoke(option.label) }
            }
        }

        /**
         * filteredOptions starts as all options and is replaced by each published filter result.
         * getCount, getItem and applyUserInput all read it.
         */
        class StateFieldAdapter(
            private val options: List<BillingInfoFieldOption>,
            private val onFilteringComplete: (didFindState: Boolean) -> Unit = BillingAddressViewCompanionStateFieldAdapterClosure,
            createViewHolder: (ViewGroup) -> StateViewHolder,
        ) : BillingInfoFieldOptionAdapter<StateViewHolder>(createViewHolder = createViewHolder) {
            var filteredOptions: List<BillingInfoFieldOption> = options

            override fun getCount(): Int = filteredOptions.size
            override fun getItem(position: Int): Any = filteredOptions[position]

            override fun getFilter(): Filter {
                return object : Filter() {
                    /**
                     * A blank query restores all options. Otherwise an option stays when its label
                     * or short label contains the query, ignoring case, so the query ne keeps both
                     * New York and Maine.
                     */
                    override fun performFiltering(constraint: CharSequence): FilterResults {
                        val query = constraint.trim()
                        return FilterResults().apply {
                            if (query.isEmpty()) {
                                values = options
                                count = options.size
                            } else {
                                val results = options.filter {
                                    it.label.contains(query, ignoreCase = true) || it.shortLabel.contains(query, ignoreCase = true)
                                }
                                values = results
                                count = results.size
                            }
                        }
                    }

                    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                        // Reports the outcome before updating the list. The callback receives
                        // false only when the count is zero, and a null results object counts as
                        // found.
                        onFilteringComplete.invoke(results?.count != 0)
                        if (results?.values != null) {
                            // The values always come from performFiltering above, which stores a
                            // list of options.
                            filteredOptions = results.values as List<BillingInfoFieldOption>
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
