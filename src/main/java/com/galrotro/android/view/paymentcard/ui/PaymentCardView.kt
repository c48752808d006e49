/*
 * Builds a payment card entry widget from an inflated layout with fields for card number,
 * expiration month and year, verification code and an optional postal code. Text watchers strip
 * and reformat each field, detect the card type through PaymentCardType and move focus forward
 * once a field is complete. Key listeners move focus back when delete is pressed at the start of a
 * field. When a full-length number passes Luhn.check, a ViewSwitcher replaces the number field
 * with a last-four-digits view. All entered values live in one ViewState object that is saved and
 * restored with the view, and getPaymentCard checks that state and the fields in a fixed order.
 */
package com.galrotro.android.view.paymentcard.ui

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.galrotro.android.common.NoopTextWatcher
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.getDrawableCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.view.paymentcard.R
import com.galrotro.android.view.paymentcard.databinding.PcvViewPaymentCardBinding
import com.galrotro.android.view.paymentcard.model.PaymentCard
import com.galrotro.android.view.paymentcard.model.PaymentCardPartial
import com.galrotro.android.view.paymentcard.model.PaymentCardType
import com.galrotro.android.view.paymentcard.ui.internal.Luhn
import com.galrotro.android.view.paymentcard.util.InvalidPaymentEntryException
import com.galrotro.android.view.paymentcard.util.MissingPaymentEntryException
import com.galrotro.android.view.paymentcard.util.OnImeNextListener
import com.galrotro.android.view.paymentcard.util.PaymentEntryField
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min

@Suppress("TooManyFunctions")
class PaymentCardView : LinearLayout {
    /**
     * Callbacks fire before and after each field's text changes. Both expiration callbacks receive
     * the month text followed by the year text, so month "07" with year "29" reports "0729".
     */
    interface PaymentCardTextChangedListener {
        fun beforeCardNumberTextChanged(text: String)
        fun afterCardNumberTextChanged(text: String)
        fun beforeCardExpirationChanged(text: String)
        fun afterCardExpirationChanged(text: String)
        fun beforeCardVerificationChanged(text: String)
        fun afterCardVerificationChanged(text: String)
        fun beforeCardPostalCodeChanged(text: String)
        fun afterCardPostalCodeChanged(text: String)
    }

    /**
     * The month and year fields both report through onCardExpirationFocusChanged, so one callback
     * covers the whole expiration date.
     */
    interface PaymentCardTextFocusChangedListener {
        fun onCardNumberTextFocusChanged(hasFocus: Boolean)
        fun onCardExpirationFocusChanged(hasFocus: Boolean)
        fun onCardVerificationFocusChanged(hasFocus: Boolean)
        fun onCardPostalCodeFocusChanged(hasFocus: Boolean)
    }

    interface PaymentCardTextUpdateListener : PaymentCardTextChangedListener, PaymentCardTextFocusChangedListener

    /**
     * Marks Int parameters that hold one of the POSTAL_CODE_TYPE_* constants. Source retention
     * means it only guides tooling and is gone at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PostalCodeType

    /**
     * Holds the digits-only card number, the partial card data and the postal code settings.
     * onSaveInstanceState returns this same object, and onRestoreInstanceState replaces it
     * wholesale.
     */
    private var state: ViewState<PaymentCardViewState> = ViewState(PaymentCardViewState())
    private var textChangedListener: PaymentCardTextChangedListener? = null
    private var textFocusChangedListener: PaymentCardTextFocusChangedListener? = null
    private var imeNextListener: OnImeNextListener? = null
    private lateinit var binding: PcvViewPaymentCardBinding

    /**
     * Float.MIN_VALUE is the smallest positive float and serves as a "not yet computed" marker.
     * The getter converts ICON_START_TRANSLATION_Y_DP to pixels on first use, so a density of 2.0
     * caches 200 pixels.
     */
    private var iconStartTranslationY: Float = Float.MIN_VALUE
    private val iconStartTranslationYDefault: Float get() {
        if (iconStartTranslationY == Float.MIN_VALUE) {
            iconStartTranslationY = ICON_START_TRANSLATION_Y_DP * context.resources.displayMetrics.density
        }

        return iconStartTranslationY
    }

    /**
     * These stay null unless the matching style attribute supplies a drawable. applyCardIcon
     * passes whichever value is stored, null included, to setImageDrawable.
     */
    private var noCardDrawable: Drawable? = null
    private var amexCardDrawable: Drawable? = null
    private var visaCardDrawable: Drawable? = null
    private var discoverCardDrawable: Drawable? = null
    private var mastercardCardDrawable: Drawable? = null

    constructor(context: Context) : this(context, null)

    /**
     * Falls back to the pcv_textInputLayoutStyle theme attribute, and then to
     * PcvDefaultTextInputLayout, so the two-argument inflation path picks up themed styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.pcv_textInputLayoutStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyle: Int
    ) : super(
        context,
        attrs,
        defStyle,
        R.style.PcvDefaultTextInputLayout
    ) {
        init(context, attrs, defStyle)
    }

    /**
     * The superclass state is wrapped in a BaseSavedState and stored inside ViewState, so
     * restoring has to unwrap two levels to reach the superclass's own Parcelable.
     */
    override fun onSaveInstanceState(): Parcelable {
        state.superState = View.BaseSavedState(super.onSaveInstanceState())
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        @Suppress("UNCHECKED_CAST")
        val viewState = state as ViewState<PaymentCardViewState>
        // viewState.superState is the BaseSavedState built on save, and its superState is the
        // Parcelable that super originally produced.
        super.onRestoreInstanceState(viewState.superState.superState)
        this.state = viewState
        val cardType = lastCardType
        // If the restored number is exactly the type's maxAcceptableLength, the number was already
        // accepted, so the last-four view is shown again. For example, 16 stored digits with a
        // maximum of 16 shows the partial view.
        if (cardType != null && viewState.state.lastCardNumber.length == cardType.maxAcceptableLength) {
            binding.pcvCardPart.text = viewState.state.partial.lastFourDigits
            showCardPartialField()
        }
        // The icon is restored without animation so it appears in its final place right away.
        applyCardIcon(viewState.state.partial.cardType, false)
    }

    @Throws(InvalidPaymentEntryException::class, MissingPaymentEntryException::class)
    fun getPaymentCard(): PaymentCard {
        val paymentCard = PaymentCard()
        paymentCard.cardType = lastCardType

        // lastCardNumber holds digits only, because the number watcher strips every non-digit
        // before storing it.
        val cardNumber = state.state.lastCardNumber
        if (TextUtils.isEmpty(cardNumber)) {
            throw MissingPaymentEntryException(PaymentEntryField.CARD_NUMBER)
        }
        // A null card type always fails isCardNumberValid, so digits with no recognised type are
        // reported as invalid, not missing.
        if (!isCardNumberValid(paymentCard.cardType, cardNumber)) {
            throw InvalidPaymentEntryException(PaymentEntryField.CARD_NUMBER)
        }
        paymentCard.cardNumber = cardNumber

        // The raw getters return null unless a field holds exactly two parsable digits. A month of
        // "7" therefore counts as missing, while "13" counts as present but fails
        // isExpirationValid.
        val expirationMonth = rawExpirationMonth
        val expirationYear = rawExpirationYear
        if (expirationMonth == null || expirationYear == null) {
            throw MissingPaymentEntryException(PaymentEntryField.EXPIRATION_DATE)
        }
        if (!isExpirationValid(expirationMonth, expirationYear)) {
            throw InvalidPaymentEntryException(PaymentEntryField.EXPIRATION_DATE)
        }
        paymentCard.expirationMonth = expirationMonth
        paymentCard.expirationYear = expirationYear

        // The verification code is read straight from the EditText; unlike the card number, it has
        // no copy in state.
        val verification = binding.pcvCardVerification.text.toString()
        if (TextUtils.isEmpty(verification)) {
            throw MissingPaymentEntryException(PaymentEntryField.VERIFICATION_CODE)
        }
        // The length must equal the card type's verificationLength exactly, so a three-digit code
        // fails for a type whose length is 4.
        if (!isVerificationValid(paymentCard.cardType, verification)) {
            throw InvalidPaymentEntryException(PaymentEntryField.VERIFICATION_CODE)
        }
        paymentCard.verification = verification

        // Postal code is validated only while its field is visible. When
        // setShowingPostalCodeInput(false) made it GONE, postalCode stays unset on the result.
        if (binding.pcvCardPostalCode.visibility == View.VISIBLE) {
            val postalCode = binding.pcvCardPostalCode.text.toString()
            if (TextUtils.isEmpty(postalCode)) {
                throw MissingPaymentEntryException(PaymentEntryField.POSTAL_CODE)
            }
            // isPostalCodeValid only requires non-empty text.
            if (!isPostalCodeValid(postalCode)) {
                throw InvalidPaymentEntryException(PaymentEntryField.POSTAL_CODE)
            }
            paymentCard.postalCode = postalCode
        }

        return paymentCard
    }

    private val lastCardType: PaymentCardType?
        get() = state.state.partial.cardType

    /**
     * Only a two-character month is parsed, so "07" yields 7. Text that toInt rejects becomes null
     * instead of throwing.
     */
    private val rawExpirationMonth: Int?
        get() {
            val month = binding.pcvCardExpirationMonth.text.toString()

            return if (month.length == 2) {
                try {
                    month.toInt()
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                null
            }
        }

    /**
     * Two digits dd are read as the year 2000 + dd, so "42" yields 2042. Any other length yields
     * null.
     */
    private val rawExpirationYear: Int?
        get() {
            val yearString = binding.pcvCardExpirationYear.text.toString()
            return if (yearString.length == 2) {
                try {
                    2000 + yearString.toInt()
                } catch (e: NumberFormatException) {
                    null
                }
            } else {
                null
            }
        }

    /**
     * These return a value only when the month and year together pass isExpirationValid. The year
     * watcher relies on that to advance focus only after a complete, unexpired date.
     */
    private val expirationMonth: Int?
        get() = if (isExpirationValid(rawExpirationMonth, rawExpirationYear)) {
            rawExpirationMonth
        } else {
            null
        }

    private val expirationYear: Int?
        get() = if (isExpirationValid(rawExpirationMonth, rawExpirationYear)) {
            rawExpirationYear
        } else {
            null
        }

    fun setTextChangedListener(textChangedListener: PaymentCardTextChangedListener) {
        this.textChangedListener = textChangedListener
    }

    fun setTextFocusChangedListener(textFocusChangedListener: PaymentCardTextFocusChangedListener) {
        this.textFocusChangedListener = textFocusChangedListener
    }

    /**
     * Each TextView child added through this method gets the sgTypefaceText4 typestyle before it
     * is attached.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is TextView) {
            with(Typestyles) { child.applyTypestyle(com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceText4) }
        }
        super.addView(child, index, params)
    }

    /**
     * Child fields follow the enabled flag. The verification field is hidden with INVISIBLE, which
     * keeps its layout space, instead of being disabled. initListeners then wires the listeners
     * again, and the flag decides whether tapping the last-four view reopens the number or shows a
     * tooltip.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.pcvCardNumber.isEnabled = enabled
        binding.pcvCardExpirationMonth.isEnabled = enabled
        binding.pcvCardExpirationYear.isEnabled = enabled
        binding.pcvCardPostalCode.isEnabled = enabled
        binding.pcvCardVerification.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        binding.pcvCardIcon.isEnabled = enabled
        binding.pcvCardIconAnimatingIn.isEnabled = enabled
        initListeners(enabled)
    }

    /**
     * Focus requests for the whole widget go to the card number field while it is visible.
     * Otherwise the default LinearLayout focus search handles them.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return if (binding.pcvCardNumber.visibility == View.VISIBLE) {
            binding.pcvCardNumber.requestFocus()
        } else {
            super.requestFocus(direction, previouslyFocusedRect)
        }
    }

    /**
     * The binding must be inflated before parseAttrs, because the setters it calls write to
     * binding fields. setAddStatesFromChildren lets this layout's drawable state reflect focus in
     * its children, and setWillNotDraw(false) keeps its own drawing enabled.
     */
    private fun init(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyle: Int
    ) {
        val inflater = LayoutInflater.from(context)
        binding = PcvViewPaymentCardBinding.inflate(inflater, this)

        isFocusable = true
        isFocusableInTouchMode = true
        setAddStatesFromChildren(true)
        setWillNotDraw(false)
        parseAttrs(context, attrs, defStyle)
        applyCardNumberNormalTextAppearance()
    }

    /**
     * Reads the style attributes with the same default style as the constructor. The postal input
     * is shown unless pcv_showPostalCodeInput is false, the postal type defaults to
     * POSTAL_CODE_TYPE_ANY, and each card drawable is set only when its attribute is present.
     */
    private fun parseAttrs(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyle: Int
    ) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.PaymentCardView,
            defStyle,
            R.style.PcvDefaultTextInputLayout
        )

        setShowingPostalCodeInput(
            a.getBoolean(
                R.styleable.PaymentCardView_pcv_showPostalCodeInput,
                true
            )
        )

        a.getDrawableCompat(R.styleable.PaymentCardView_pcv_noCardDrawable, context)?.let(::setNoCardDrawable)
        a.getDrawableCompat(R.styleable.PaymentCardView_pcv_amexCardDrawable, context)?.let(::setAmexCardDrawable)
        a.getDrawableCompat(R.styleable.PaymentCardView_pcv_visaCardDrawable, context)?.let(::setVisaCardDrawable)
        a.getDrawableCompat(R.styleable.PaymentCardView_pcv_discoverCardDrawable, context)?.let(::setDiscoverCardDrawable)
        a.getDrawableCompat(R.styleable.PaymentCardView_pcv_mastercardCardDrawable, context)?.let(::setMastercardCardDrawable)

        setPostalCodeType(
            a.getInt(
                R.styleable.PaymentCardView_pcv_postalCodeType,
                POSTAL_CODE_TYPE_ANY
            )
        )

        // TypedArray must be recycled after use, and no attribute may be read after this call.
        a.recycle()
    }

    /**
     * Uses the given drawable, or loads the resource when it is null. The !! throws if that
     * resource cannot be loaded.
     */
    private fun drawableOrDefault(drawable: Drawable?, @DrawableRes defaultDrawableResourceId: Int): Drawable {
        return drawable ?: AppCompatResources.getDrawable(context, defaultDrawableResourceId)!!
    }

    private fun setNoCardDrawable(drawable: Drawable) {
        noCardDrawable = drawableOrDefault(drawable, R.drawable.pcv__ic_card_unknown_small)
    }

    private fun setAmexCardDrawable(drawable: Drawable) {
        amexCardDrawable = drawableOrDefault(drawable, R.drawable.pcv__ic_card_american_express_small)
    }

    private fun setVisaCardDrawable(drawable: Drawable) {
        visaCardDrawable = drawableOrDefault(drawable, R.drawable.pcv__ic_card_visa_small)
    }

    private fun setDiscoverCardDrawable(drawable: Drawable) {
        discoverCardDrawable = drawableOrDefault(drawable, R.drawable.pcv__ic_card_discover_small)
    }

    private fun setMastercardCardDrawable(drawable: Drawable) {
        mastercardCardDrawable = drawableOrDefault(drawable, R.drawable.pcv__ic_card_mastercard_small)
    }

    /**
     * The flag in state drives the verification watcher and key listener, while the visibility
     * drives getPaymentCard, so both are updated together.
     */
    private fun setShowingPostalCodeInput(isShowingPostalCodeInput: Boolean) {
        state.state.isShowingPostalCodeInput = isShowingPostalCodeInput
        binding.pcvCardPostalCode.setVisibility(if (isShowingPostalCodeInput) View.VISIBLE else View.GONE)
    }

    /**
     * The stored type is what the postal watcher passes to getReformattedPostalCodeInput on every
     * edit.
     */
    private fun setPostalCodeType(@PostalCodeType postalCodeType: Int) {
        state.state.postalCodeInputType = postalCodeType
        binding.pcvCardPostalCode.setHint(getPostalCodeHintResource(postalCodeType))
    }

    @StringRes
    private fun getPostalCodeHintResource(@PostalCodeType postalCodeType: Int): Int {
        return when (postalCodeType) {
            POSTAL_CODE_TYPE_US -> R.string.pcv__hint_postal
            POSTAL_CODE_TYPE_CA -> R.string.pcv__hint_postal_ca_variant
            POSTAL_CODE_TYPE_ANY -> R.string.pcv__hint_postal
            else -> R.string.pcv__hint_postal
        }
    }

    /**
     * Wires the field behaviour. Focus moves forward from number to month, year, verification and
     * postal code as each field completes. Delete at the start of a field moves back one field.
     */
    private fun initListeners(enabled: Boolean) {
        binding.pcvCardPostalCode.addTextChangedListener(object :
            NoopTextWatcher() {
            // setText inside onTextChanged runs this watcher again. skipNext makes that second
            // call only store the text, so the reformat cannot loop. For example, typing "k1a" in
            // CA mode stores it, writes "K1A", and the re-entry is skipped.
            var skipNext = false
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (textChangedListener != null) {
                    textChangedListener?.beforeCardPostalCodeChanged(s.toString())
                }
            }

            override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
                // This runs before the skip check, so partial.postalCode ends up holding the
                // reformatted text written on the second pass.
                state.state.partial.postalCode = text.toString()
                if (skipNext) {
                    skipNext = false
                    return
                }

                skipNext = true
                updateEditTextAndSetSelection(
                    getReformattedPostalCodeInput(text.toString(), state.state.postalCodeInputType),
                    binding.pcvCardPostalCode
                )
            }

            override fun afterTextChanged(s: Editable) {
                notifyTextChanged()
                textChangedListener?.afterCardPostalCodeChanged(s.toString())
            }
        })

        binding.pcvCardVerification.addTextChangedListener(object : NoopTextWatcher() {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textChangedListener?.beforeCardVerificationChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                // When the code reaches the length for the current type
                // (DEFAULT_VERIFICATION_LENGTH of 4 when no type is known), focus moves to the
                // postal code if it is shown. Otherwise the verification field itself is asked to
                // take focus with FOCUS_DOWN.
                val maxCvcLength = getVerificationMaxLength(state.state.partial.cardType)
                if (s.length == maxCvcLength) {
                    val hasPostalCode = state.state.isShowingPostalCodeInput
                    if (hasPostalCode) {
                        binding.pcvCardPostalCode.requestFocus()
                    } else {
                        binding.pcvCardVerification.requestFocus(FOCUS_DOWN)
                    }
                }
                notifyTextChanged()
                textChangedListener?.afterCardVerificationChanged(s.toString())
            }
        })

        // onCardTypeChanged later replaces this whole filters array with a single LengthFilter, so
        // this filter applies only until the first type change.
        binding.pcvCardVerification.filters = arrayOf<InputFilter>(VerificationInputFilter())
        // Delete with the cursor at index 0 moves focus back to the year field. Tab or Enter moves
        // to the postal code, or else hands off to imeNextListener; nothing happens when no
        // listener is set. Only ACTION_UP is consumed, so ACTION_DOWN falls through and returns
        // false.
        binding.pcvCardVerification.setOnKeyListener { _, keyCode, event ->
            if (binding.pcvCardVerification.hasFocus()) {
                if (binding.pcvCardVerification.selectionEnd == 0 && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (KeyEvent.ACTION_UP == event.action) {
                        binding.pcvCardExpirationYear.requestFocus()
                        return@setOnKeyListener true
                    }
                } else if ((keyCode == KeyEvent.KEYCODE_TAB || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (KeyEvent.ACTION_UP == event.action && imeNextListener != null) {
                        if (state.state.isShowingPostalCodeInput) {
                            binding.pcvCardPostalCode.requestFocus()
                            return@setOnKeyListener true
                        } else {
                            return@setOnKeyListener imeNextListener!!.onImeNext(this)
                        }
                    }
                }
            }
            false
        }

        // ACTION_DOWN returns true so the view keeps receiving the gesture and gets the matching
        // ACTION_UP. When enabled, a tap reopens the full number field. When disabled, the text is
        // shown in the disabled colour and a tap shows a tooltip.
        if (enabled) {
            binding.pcvCardPart.setOnTouchListener { _, motionEvent ->
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> true
                    MotionEvent.ACTION_UP -> {
                        showCardFullField()
                        binding.pcvCardNumber.requestFocus()
                        true
                    }
                    else -> false
                }
            }
        } else {
            binding.pcvCardPart.setTextColor(
                binding.pcvCardPart.getThemeColorCompat(
                    com.galrotro.android.design.legacy.color.R.attr.sgColorTextDisabled
                )
            )
            binding.pcvCardPart.setOnTouchListener { _, motionEvent ->
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> true
                    MotionEvent.ACTION_UP -> {
                        showToolTip()
                        true
                    }
                    else -> false
                }
            }
        }

        // Delete on an empty month field, with the cursor at 0 and on key up, leaves the
        // expiration and reopens the full number field with focus.
        binding.pcvCardExpirationMonth.setOnKeyListener { _, _, event ->
            if (TextUtils.isEmpty(binding.pcvCardExpirationMonth.text)) {
                if (binding.pcvCardExpirationMonth.hasFocus()) {
                    if (binding.pcvCardExpirationMonth.selectionEnd == 0 && event.keyCode == KeyEvent.KEYCODE_DEL) {
                        if (KeyEvent.ACTION_UP == event.action) {
                            showCardFullField()
                            binding.pcvCardNumber.requestFocus()

                            return@setOnKeyListener true
                        }
                    }
                }
            }

            false
        }

        // Unlike the month listener, this does not require an empty field. Any delete with the
        // cursor at index 0 moves focus back to the month.
        binding.pcvCardExpirationYear.setOnKeyListener { _, _, event ->
            if (binding.pcvCardExpirationYear.hasFocus()) {
                if (binding.pcvCardExpirationYear.selectionEnd == 0
                    && event.keyCode == KeyEvent.KEYCODE_DEL
                ) {
                    if (KeyEvent.ACTION_UP == event.action) {
                        binding.pcvCardExpirationMonth.requestFocus()
                        return@setOnKeyListener true
                    }
                }
            }

            false
        }

        binding.pcvCardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(binding.pcvCardNumber.text)) {
                    applyCardIcon(null, true)
                }
            }
        }

        // Core number handling: strip non-digits, detect the type, cap the length, check
        // completion, store the digits, then write back a spaced version while keeping the cursor
        // sensible.
        binding.pcvCardNumber.addTextChangedListener(object : NoopTextWatcher() {
            // isChangingSelf skips the re-entrant call caused by this watcher's own setText.
            // lastFormattedString keeps the last text written, which is compared to detect a
            // deleted space.
            var isChangingSelf = false
            var lastFormattedString: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textChangedListener?.beforeCardNumberTextChanged(s.toString())
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isChangingSelf) {
                    isChangingSelf = false
                    return
                }
                // Changes made while the field is not focused are left as they are, with no type
                // detection or reformatting.
                if (!binding.pcvCardNumber.isFocused) {
                    return
                }

                // Spaces and other non-digits are removed, so "4111 1" becomes "41111".
                val input = s.toString().replace("[^0-9]".toRegex(), "")
                val newType = PaymentCardType.getBasicCardType(input)

                onCardTypeChanged(newType)

                val formattedInput: String
                // With no recognised type, input is cut to its first four digits and turns the
                // error colour once four digits are present. For example, "99999" becomes "9999".
                if (newType == null) {
                    formattedInput = if (input.length >= 4) {
                        applyCardNumberErrorTextAppearance()
                        input.substring(
                            0,
                            4
                        )
                    } else {
                        input
                    }
                } else {
                    // Longer input is truncated to the type's maximum. At exactly the maximum, a
                    // number that passes Luhn.check stores its last four digits, switches to the
                    // partial view and moves focus to the month; a failing number gets the error
                    // colour.
                    val maxLengthAccordingToPaymentCardType = newType.maxAcceptableLength
                    formattedInput = if (input.length > maxLengthAccordingToPaymentCardType)
                        input.substring(0, maxLengthAccordingToPaymentCardType)
                    else
                        input

                    if (formattedInput.length == maxLengthAccordingToPaymentCardType) {
                        if (Luhn.check(formattedInput)) {
                            // Because formattedInput.length equals the maximum here, substring(max
                            // - 4) is the last four digits.
                            state.state.partial.lastFourDigits =
                                formattedInput.substring(maxLengthAccordingToPaymentCardType - 4)
                            showCardPartialField()
                            binding.pcvCardPart.text = formattedInput.substring(formattedInput.length - 4)
                            binding.pcvCardExpirationMonth.requestFocus()
                            applyCardNumberNormalTextAppearance()
                        } else {
                            applyCardNumberErrorTextAppearance()
                        }
                    } else {
                        applyCardNumberNormalTextAppearance()
                    }
                }

                state.state.lastCardNumber = formattedInput

                isChangingSelf = true
                val atEnd: Boolean

                // A cursor at the end stays at the end of the reformatted text. Otherwise the old
                // index is reused, shifted back by one when a space-plus-digit deletion happens.
                var selection = binding.pcvCardNumber.selectionEnd
                atEnd = (binding.pcvCardNumber.text != null &&
                    selection == binding.pcvCardNumber.text!!.length)
                var reformatted = getReformattedCardNumber(formattedInput, newType, false, start)
                // Same length as before means a space was deleted; remove the digit before it as well
                if (lastFormattedString != null && lastFormattedString!!.length == reformatted!!.length) {
                    // Worked example with a space index of 4: "4111" displays as "4111 ". Deleting
                    // the space gives "4111" with start 4, which reformats to "4111 ", the same
                    // length as before, with a space at 4. The backspace pass then yields "411".
                    if (reformatted.isNotEmpty() &&
                        start < reformatted.length &&
                        reformatted[start] == ' '
                    ) {
                        reformatted = getReformattedCardNumber(formattedInput, newType, true, start)
                        selection--
                    }
                }
                lastFormattedString = reformatted
                // This setText re-enters onTextChanged, and the isChangingSelf flag set above
                // makes that call return at once.
                binding.pcvCardNumber.setText(lastFormattedString)
                if (atEnd) {
                    binding.pcvCardNumber.setSelection(lastFormattedString!!.length)
                } else {
                    binding.pcvCardNumber.setSelection(selection)
                }
                notifyTextChanged()
            }

            override fun afterTextChanged(s: Editable) {
                textChangedListener?.afterCardNumberTextChanged(s.toString())
            }
        })

        binding.pcvCardNumber.setOnEditorActionListener { textView, actionId, _ ->
            if (binding.pcvCardNumber.hasFocus() && actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.pcvCardNumber.append(binding.pcvCardNumber.text)
                return@setOnEditorActionListener true
            }

            false
        }

        // A two-character month moves focus to the year. The merged month and year text is what
        // listeners receive.
        binding.pcvCardExpirationMonth.addTextChangedListener(object : NoopTextWatcher() {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                textChangedListener?.beforeCardExpirationChanged(mergedExpiration(s))
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 2) {
                    binding.pcvCardExpirationYear.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
                notifyTextChanged()
                textChangedListener?.afterCardExpirationChanged(mergedExpiration(s))
            }

            private fun mergedExpiration(s: CharSequence): String {
                return s.toString() + binding.pcvCardExpirationYear.text
            }
        })

        binding.pcvCardExpirationYear.addTextChangedListener(object : NoopTextWatcher() {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                textChangedListener?.beforeCardExpirationChanged(mergedExpiration(s))
            }

            // expirationYear is non-null only for a valid, unexpired month and year. Only then is
            // the year stored in partial and focus moved to verification.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val year = expirationYear ?: return

                state.state.partial.expirationYear = year
                binding.pcvCardVerification.requestFocus()
            }

            override fun afterTextChanged(s: Editable) {
                notifyTextChanged()
                textChangedListener?.afterCardExpirationChanged(mergedExpiration(s))
            }

            private fun mergedExpiration(s: CharSequence): String {
                return binding.pcvCardExpirationMonth.text.toString() + s.toString()
            }
        })

        // Each field's focus change is only forwarded to textFocusChangedListener, if one is set.
        binding.pcvCardNumber.setOnFocusChangeListener { _, hasFocus ->
            textFocusChangedListener?.onCardNumberTextFocusChanged(hasFocus)
        }

        binding.pcvCardExpirationMonth.setOnFocusChangeListener { _, hasFocus ->
            textFocusChangedListener?.onCardExpirationFocusChanged(hasFocus)
        }

        binding.pcvCardExpirationYear.setOnFocusChangeListener { _, hasFocus ->
            textFocusChangedListener?.onCardExpirationFocusChanged(hasFocus)
        }

        binding.pcvCardVerification.setOnFocusChangeListener { _, hasFocus ->
            textFocusChangedListener?.onCardVerificationFocusChanged(hasFocus)
        }

        binding.pcvCardPostalCode.setOnFocusChangeListener { _, hasFocus ->
            textFocusChangedListener?.onCardPostalCodeFocusChanged(hasFocus)
        }
    }

    /**
     * Shows a fixed-width popup below the last-four view. A transparent background drawable
     * together with isOutsideTouchable lets a tap outside dismiss it, and isFocusable lets it take
     * focus from the fields.
     */
    private fun showToolTip() {
        val inflater = LayoutInflater.from(context)
        val popUpView: View = inflater.inflate(R.layout.pcv_view_pop_up_text, null)
        (popUpView.findViewById<View>(R.id.text_description) as TextView).text =
            context.getString(R.string.pcv_cannot_edit_payment_method)
        val popupWidth = ViewUtils.dpToPx(popUpView, POP_UP_WIDTH_DP).toInt()

        val popupWindow = PopupWindow(popUpView, popupWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(binding.pcvCardPart)
    }

    /**
     * Child 0 of the switcher is the full number entry, and child 1 is the last-four view.
     */
    private fun showCardFullField() {
        binding.pcvViewSwitcher.displayedChild = 0
    }

    private fun showCardPartialField() {
        binding.pcvViewSwitcher.displayedChild = 1
    }

    /**
     * Public entry point for showing an existing card. No postal code is passed, so the postal
     * field is cleared.
     */
    fun setPaymentCardInfo(
        paymentCardType: PaymentCardType?,
        lastFourDigits: String?,
        expirationMonth: Int,
        expirationYear: Int
    ) {
        setPaymentCardInfo(paymentCardType, lastFourDigits, expirationMonth, expirationYear, null)
    }

    /**
     * Replaces the partial state and fills the visible fields. Setting month and year text runs
     * their watchers, so a two-digit month moves focus to the year, and a valid date moves it on
     * to verification.
     */
    private fun setPaymentCardInfo(
        paymentCardType: PaymentCardType?,
        lastFourDigits: String?,
        expirationMonth: Int,
        expirationYear: Int,
        postalCode: String?
    ) {
        state.state.partial = PaymentCardPartial(
            lastFourDigits,
            paymentCardType,
            expirationMonth,
            expirationYear,
            postalCode
        )
        binding.pcvCardPart.setText(lastFourDigits)
        // DecimalFormat("00") pads to at least two digits, so 7 becomes "07". A value of 100 or
        // more keeps all of its digits.
        binding.pcvCardExpirationMonth.setText(EXPIRATION_FORMAT.format(expirationMonth))
        binding.pcvCardExpirationYear.setText(EXPIRATION_FORMAT.format(expirationYear))
        binding.pcvCardPostalCode.setText(postalCode)
        onCardTypeChanged(paymentCardType)
        showCardPartialField()
    }

    private fun applyCardNumberNormalTextAppearance() {
        binding.pcvCardNumber.setTextColor(
            binding.pcvCardNumber.getThemeColorCompat(
                com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimary
            )
        )
    }

    private fun applyCardNumberErrorTextAppearance() {
        binding.pcvCardNumber.setTextColor(
            binding.pcvCardNumber.getThemeColorCompat(
                com.galrotro.android.design.legacy.color.R.attr.sgColorTextCritical
            )
        )
    }

    /**
     * In ANY mode the type is chosen from the first character: a non-digit selects CA, and a digit
     * or empty input selects US. CA uppercases, keeps letters and digits, and inserts a space
     * after three, so "k1a0b1" becomes "K1A 0B1". Characters past the sixth are dropped.
     */
    private fun getReformattedPostalCodeInput(
        rawInput: String,
        @PostalCodeType postalCodeInputType: Int
    ): String {
        var postalCodeInputType = postalCodeInputType

        // Auto-detect postal type if we don't know it
        if (postalCodeInputType == POSTAL_CODE_TYPE_ANY) {
            postalCodeInputType = if (!TextUtils.isEmpty(rawInput) && !Character.isDigit(rawInput[0])) {
                POSTAL_CODE_TYPE_CA
            } else {
                POSTAL_CODE_TYPE_US
            }
        }

        val formattedInput: String
        if (postalCodeInputType == POSTAL_CODE_TYPE_CA) {
            val input = rawInput.uppercase(Locale.getDefault()).replace("[^A-Z0-9]".toRegex(), "")
            formattedInput = if (input.length >= 3) {
                var result = input.substring(0, 3)
                if (input.length >= 4) {
                    val endIndex = min(input.length, 6)
                    result += " " + input.substring(3, endIndex)
                }
                result
            } else {
                input
            }
        } else {
            formattedInput = rawInput.replace("[^0-9]".toRegex(), "")
            // The US branch keeps digits only and at most five, so "123456" becomes "12345".
            return if (formattedInput.length <= 5) formattedInput else formattedInput.substring(0, 5)
        }

        return formattedInput
    }

    /**
     * With a null type the digits come back unspaced. Otherwise a space is inserted at each
     * ordered index up to and including the input length, offset by spaces already inserted. If
     * the indices were 4, 8, 12, "411111111" would become "4111 1111 1", and "4111" would become
     * "4111 " with a trailing space.
     */
    private fun getReformattedCardNumber(
        input: String?,
        type: PaymentCardType?,
        backspace: Boolean,
        start: Int
    ): String? {
        if (input == null || type == null) {
            return input
        }

        val sb = StringBuilder(input)
        var insertedSpaces = 0
        for (i in type.orderedSpaceIndices) {
            if (i <= input.length) {
                sb.insert(i + insertedSpaces, ' ')
                insertedSpaces++
            }
        }

        // Precondition: start must index into sb, which the caller checks against the reformatted
        // length. The backspace pass removes the space at start and the character before it, then
        // puts a space back at start unless start was at the end.
        if (backspace) {
            val endOfString = start < sb.length - 1
            if (sb[start] == ' ') {
                sb.delete(start - 1, start + 1) // Delete the space and the character before it
                // if there is a space after this boundary, add it back in its previous location
                if (endOfString) {
                    sb.insert(start, ' ')
                }
            }
        }
        return sb.toString()
    }

    private fun notifyTextChanged() {
    }

    /**
     * Without a known type the verification field accepts up to four characters.
     */
    private fun getVerificationMaxLength(cardType: PaymentCardType?): Int {
        return if (cardType != null) cardType.verificationLength else DEFAULT_VERIFICATION_LENGTH
    }

    /**
     * Returns early when the type has not changed, so the icon animation and filter reset run only
     * on an actual transition. A null type falls back to the CVV hint.
     */
    private fun onCardTypeChanged(
        newType: PaymentCardType?
    ) {
        if (state.state.partial.cardType === newType) {
            return
        }

        state.state.partial.cardType = newType

        @StringRes val verificationNameResource: Int =
            newType?.verificationNameResource ?: R.string.pcv__verification_name_cvv

        applyCardIcon(newType, true)
        setVerificationHint(verificationNameResource)
        setVerificationCodeLength(getVerificationMaxLength(newType))
    }

    private fun setVerificationHint(@StringRes resourceId: Int) {
        binding.pcvCardVerification.setHint(resourceId)
    }

    /**
     * This overwrites every existing filter on the field, leaving only the length limit.
     */
    private fun setVerificationCodeLength(verificationLength: Int) {
        binding.pcvCardVerification.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(verificationLength))
    }

    /**
     * The when is used as a value, so it must cover null and every PaymentCardType constant, and a
     * new constant needs a branch here. When animating, the new icon fades in from
     * iconStartTranslationYDefault below while the old one fades out upward. At the end, the main
     * icon takes the new drawable and is reset, and the incoming copy is hidden.
     */
    private fun applyCardIcon(cardType: PaymentCardType?, animate: Boolean) {
        val iconDrawable = when (cardType) {
            null -> noCardDrawable
            PaymentCardType.VISA -> visaCardDrawable
            PaymentCardType.MASTERCARD -> mastercardCardDrawable
            PaymentCardType.MASTERCARD_SERIES_2 -> mastercardCardDrawable
            PaymentCardType.AMERICAN_EXPRESS -> amexCardDrawable
            PaymentCardType.DISCOVER -> discoverCardDrawable
        }

        if (animate) {
            binding.pcvCardIcon.top = 0
            binding.pcvCardIconAnimatingIn.alpha = 0f
            binding.pcvCardIconAnimatingIn.visibility = VISIBLE
            binding.pcvCardIconAnimatingIn.setImageDrawable(iconDrawable)
            binding.pcvCardIconAnimatingIn.translationY = iconStartTranslationYDefault
            binding.pcvCardIconAnimatingIn
                .animate()
                .alpha(1f)
                .translationY(0f)
            binding.pcvCardIcon
                .animate()
                .alpha(0f)
                .translationY(0 - iconStartTranslationYDefault)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        binding.pcvCardIconAnimatingIn.visibility = View.GONE
                        binding.pcvCardIcon.visibility = View.GONE
                        binding.pcvCardIcon.setImageDrawable(iconDrawable)
                        binding.pcvCardIcon.translationY = 0f
                        binding.pcvCardIcon.alpha = 1f
                        binding.pcvCardIcon.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
        } else {
            binding.pcvCardIcon.setImageDrawable(iconDrawable)
        }
    }

    /**
     * Requires a known type, digits only, and a length equal to that type's verificationLength.
     */
    private fun isVerificationValid(type: PaymentCardType?, verificationCode: String): Boolean {
        return (
            type != null &&
                !TextUtils.isEmpty(verificationCode) &&
                TextUtils.isDigitsOnly(verificationCode) &&
                verificationCode.length == type.verificationLength
            )
    }

    private fun isPostalCodeValid(postalCode: String): Boolean {
        return !TextUtils.isEmpty(postalCode)
    }

    /**
     * Year and month are set first, then the day is set to the month's actual maximum and the time
     * to 23:59:59.000. Adding one second moves cal to the first instant after that day, and the
     * card counts as valid while now is before it.
     */
    private fun isExpirationValid(month: Int?, year: Int?): Boolean {
        // Without an expiration, the date can never be valid.
        if (month == null || year == null) {
            return false
        }
        if (month > 12 || month < 1) {
            return false
        }
        val now = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        // Calendar months are zero-based
        cal[Calendar.MONTH] = month - 1
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 0
        cal.add(Calendar.SECOND, 1)

        return cal.after(now)
    }

    /**
     * Returns the stored digits-only number, which may be partial or empty while the user is still
     * typing.
     */
    fun peekLastCardNumber(): String {
        return state.state.lastCardNumber
    }

    fun setOnImeNextListener(listener: OnImeNextListener?) {
        imeNextListener = listener
    }

    /**
     * The POSTAL_CODE_TYPE values are the ints accepted by pcv_postalCodeType and stored in
     * postalCodeInputType.
     */
    companion object {
        const val POSTAL_CODE_TYPE_US: Int = 0
        const val POSTAL_CODE_TYPE_CA: Int = 1
        const val POSTAL_CODE_TYPE_ANY: Int = 2
        private const val DEFAULT_VERIFICATION_LENGTH: Int = 4
        private const val POP_UP_WIDTH_DP = 250f
        private const val ICON_START_TRANSLATION_Y_DP = 100f

        val EXPIRATION_FORMAT: DecimalFormat = DecimalFormat("00")

        /**
         * Given the input data and the card type indicator,
         * build the final credit card number field.
         *
         * @param cleanedUp card number from recent user input without any spaces
         * @param basicCardType the card type indicator
         * @return the card number reformatted as appropriate for the card type.
         */
        @Throws(NullPointerException::class)
        fun getCardNumberWithReplacedSpaces(cleanedUp: String, basicCardType: PaymentCardType?): String {
            // The null check throws before any formatting, so callers must already know the card
            // type.
            if (basicCardType == null) {
                throw NullPointerException("Card type must not be null")
            }
            val resultBuffer = StringBuilder()
            var digitsLeftToCopy = 0

            // If the indices were 4, 8, 12, then "411111111" would build as "4111 1111 1": the
            // loop stops at index 12 because only nine digits exist. Unlike
            // getReformattedCardNumber, input whose length equals an index gets no trailing space,
            // so "41111111" becomes "4111 1111".
            for (digitIndex in basicCardType.orderedSpaceIndices) {
                if (cleanedUp.length < digitIndex) {
                    break
                }
                val digitsSinceLastSpace = digitIndex - digitsLeftToCopy
                val firstNDigits = cleanedUp.substring(digitsLeftToCopy, digitIndex)
                resultBuffer.append(firstNDigits)
                if (cleanedUp.length > digitIndex) {
                    // don't add a space at the end of the string
                    resultBuffer.append(' ')
                }
                digitsLeftToCopy += digitsSinceLastSpace
            }
            // Copies whatever digits remain after the last index the loop reached, which may be
            // none.
            resultBuffer.append(cleanedUp.substring(digitsLeftToCopy))
            return resultBuffer.toString()
        }

        /**
         * setText runs the target's text watchers again before the cursor is moved to the end of
         * the new text.
         */
        private fun updateEditTextAndSetSelection(formattedInput: String, targetView: EditText) {
            targetView.setText(formattedInput)
            targetView.setSelection(formattedInput.length)
        }

        /**
         * The number must be non-empty, digits only, and have a length listed in the type's
         * acceptableLengths. Only then does Luhn.check decide; any other length returns false.
         */
        private fun isCardNumberValid(type: PaymentCardType?, cardNumber: String): Boolean {
            if (type == null) {
                return false
            }

            if (TextUtils.isEmpty(cardNumber)) {
                return false
            }

            if (!TextUtils.isDigitsOnly(cardNumber)) {
                return false
            }

            for (length in type.acceptableLengths) {
                if (length == cardNumber.length) {
                    return Luhn.check(cardNumber)
                }
            }

            return false
        }
    }
}
