/*
 * Runs one of four actions on a shared payment method: sending it to a recipient, retracting a
 * sent one, or accepting or declining a received one. Boolean extras on the launching intent
 * choose the action. onActivityCreated reads the extras, binds every view once through
 * inflateViews, and passes the PaymentMethod to a launch*Flow method that rewires the same views
 * and two buttons for that action. A confirm tap starts a main-scope coroutine that calls
 * WalletRequestUtil with an endpoint built from the method's fields. showStatusDialog then
 * switches the screen to a result state whose Close button reports the outcome to the listener
 * held in the companion object.
 */
package com.belravel.wallet.ui.activityfragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.belravel.wallet.analytics.AcceptCompletedPage
import com.belravel.wallet.analytics.AcceptDeniedPage
import com.belravel.wallet.analytics.AcceptTransferPage
import com.belravel.wallet.analytics.CancelTransferAcceptanceAction
import com.belravel.wallet.analytics.CancelTransferAction
import com.belravel.wallet.analytics.CancelTransferDeclinationAction
import com.belravel.wallet.analytics.CancelTransferRetractionAction
import com.belravel.wallet.analytics.ConfirmTransferAcceptanceAction
import com.belravel.wallet.analytics.ConfirmTransferAction
import com.belravel.wallet.analytics.ConfirmTransferDeclinationAction
import com.belravel.wallet.analytics.ConfirmTransferRetractionAction
import com.belravel.wallet.analytics.DeclineCompletedPage
import com.belravel.wallet.analytics.DeclineDeniedPage
import com.belravel.wallet.analytics.DeclineTransferPage
import com.belravel.wallet.analytics.RetractCompletedPage
import com.belravel.wallet.analytics.RetractDeniedPage
import com.belravel.wallet.analytics.RetractTransferPage
import com.belravel.wallet.analytics.TransferCompletedPage
import com.belravel.wallet.analytics.TransferDeniedPage
import com.belravel.wallet.analytics.TransferPage
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.transfer.TransferRequest
import com.belravel.wallet.core.data.transfer.TransferResponse
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.util.OnActionCompleteListener
import com.belravel.wallet.ui.util.convertDpToPixels
import com.belravel.wallet.ui.util.formatDate
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView

import java.io.Serializable
import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Delegating CoroutineScope to MainScope means every launch in this class starts on the Android
 * main dispatcher, so the request coroutines below can show and hide views and the spinner
 * directly. The suppressed SetTextI18n lint covers the titles and status messages built by string
 * concatenation and assigned to TextViews.
 */
@SuppressLint("ResourceType", "SetTextI18n")
class PaymentMethodTransferActivityFragment : WalletBaseActivityFragment(), CoroutineScope
by MainScope() {

    //region Class Members
    private lateinit var mTimestampLayout: View
    // mInputGroup holds the recipient name, email and amount fields; only the transfer flow shows
    // it, and the other flows and the result screen hide it.
    private lateinit var mInputGroup: View
    private lateinit var mEmailLayout: LinearLayout
    private lateinit var mNameLayout: LinearLayout
    // mInfoLayout carries the description text and status icon used by retract, accept, decline
    // and the result screen; the transfer flow hides it.
    private lateinit var mInfoLayout: LinearLayout
    private lateinit var mAmountLayout: LinearLayout
    private lateinit var mButtonSeparator: View
    private lateinit var mButtonContainer: View

    private lateinit var mTitleView: TextView
    private lateinit var mDescriptionView: TextView
    private lateinit var mEmailView: EditText
    private lateinit var mNameView: EditText
    private lateinit var mAmountView: EditText
    private lateinit var mNameValidateView: TextView
    private lateinit var mEmailValidateView: TextView
    private lateinit var mAmountValidateView: TextView
    private lateinit var mStatusIconView: ImageView
    private lateinit var mDateView: TextView
    private lateinit var mTimeView: TextView
    // mButton1 and mButton2 are shared by every flow: each launch*Flow call replaces their click
    // listeners, and showStatusDialog turns mButton1 into Close and hides mButton2.
    private lateinit var mButton1: TextView
    private lateinit var mButton2: TextView

    // mTitle starts as the intent's title extra, which may be null; each flow builds a default
    // only when it is null or empty, so a title supplied by the caller takes precedence.
    private var mTitle: String? = ""
    // mEmail and mName are copied from the inputs by validateData and read later by
    // transferTender, so validation has to run before a transfer request is built.
    private var mEmail: String = ""
    private var mName: String = ""
    // When the amount field is hidden, mAmount keeps BigDecimal.ZERO and is sent as it is; when
    // the field is visible, validateData overwrites it, and null then means an empty or
    // non-numeric entry.
    private var mAmount: BigDecimal? = BigDecimal.ZERO
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // inflateViews reads every view from this layout through requireView(), so it runs after
        // this call.
        setContentView(R.layout.wallet_activity_transfer)
        // tenderObject stays null unless the payment method extra is present, and it decides
        // further down whether any flow starts at all.
        var tenderObject: Serializable? = null
        var tender: PaymentMethod? = null
        var launchAccept = false
        var launchRetract = false
        var launchTransfer = false

        // getStringExtra returns null when the caller passed no title; each flow then builds its
        // own default title.
        mTitle = activity?.intent?.getStringExtra(KEY_TITLE)

        if (activity?.intent?.hasExtra(KEY_PAYMENT_METHOD) == true) {
            tenderObject = activity?.intent?.getSerializableExtra(KEY_PAYMENT_METHOD)
            tender = tenderObject as PaymentMethod
        }
        // Each flag defaults to false when its extra is missing; each factory method below sets
        // exactly one of them to true.
        if (activity?.intent?.getBooleanExtra(KEY_LAUNCH_ACCEPT_FLOW, false) == true) {
            launchAccept = true
        }
        if (activity?.intent?.getBooleanExtra(KEY_LAUNCH_RETRACT_FLOW, false) == true) {
            launchRetract = true
        }
        if (activity?.intent?.getBooleanExtra(KEY_LAUNCH_TRANSFER_FLOW, false) == true) {
            launchTransfer = true
        }

        // Views are bound before any flow runs, because every launch*Flow writes to the lateinit
        // view fields and would throw UninitializedPropertyAccessException otherwise.
        inflateViews()

        // With no payment method extra, nothing is wired up and the buttons get no click
        // listeners. Inside this block tender was cast from the same non-null object, which is
        // what makes the !! assertions hold.
        tenderObject?.also {
            // If several flags are set, the first match wins in this order: transfer, then
            // retract, then accept. Decline cannot be chosen here; it opens only from the accept
            // flow's first button.
            when {
                (launchTransfer) -> launchTransferFlow(tender!!)
                (launchRetract) -> launchRetractFlow(tender!!)
                (launchAccept) -> launchAcceptFlow(tender!!)
            }
        }
    }

    private fun inflateViews() {
        val cardView = requireView().findViewById<CardView>(R.id.wallet_transfer_container)
        val cardViewLayoutParams = cardView.layoutParams as (ViewGroup.MarginLayoutParams)
        // The card margins are set in code to 30 dp on the left and right and 25 dp on the top and
        // bottom, converted to pixels for the current density; requestLayout then applies the
        // changed params.
        cardViewLayoutParams.setMargins(convertDpToPixels(30), convertDpToPixels(25), convertDpToPixels(30), convertDpToPixels(25))
        cardView.requestLayout()

        mTitleView = requireView().findViewById(R.id.wallet_transfer_title)
        // The header colours come from the WalletSDKManager singleton, so the title bar follows
        // the secondary colours the SDK was configured with.
        mTitleView.setTextColor(WalletSDKManager.getInstance().secondaryTextColor)
        mTitleView.setBackgroundColor(WalletSDKManager.getInstance().secondaryColor)
        mInfoLayout = requireView().findViewById(R.id.wallet_transfer_info_group)
        mDescriptionView = requireView().findViewById(R.id.wallet_transfer_description)
        mStatusIconView = requireView().findViewById(R.id.wallet_transfer_icon)
        mTimestampLayout = requireView().findViewById(R.id.wallet_transfer_timestamp_group)
        mDateView = requireView().findViewById(R.id.wallet_date_text)
        mTimeView = requireView().findViewById(R.id.wallet_time_text)
        mInputGroup = requireView().findViewById(R.id.wallet_transfer_input_group)
        mNameLayout = requireView().findViewById(R.id.wallet_name_group)
        mNameView = requireView().findViewById(R.id.wallet_name_input)
        mNameValidateView = requireView().findViewById(R.id.wallet_name_validation)
        mEmailLayout = requireView().findViewById(R.id.wallet_email_group)
        mEmailView = requireView().findViewById(R.id.wallet_email_input)
        mEmailValidateView = requireView().findViewById(R.id.wallet_email_validation)
        mAmountLayout = requireView().findViewById(R.id.wallet_amount_group)
        mAmountView = requireView().findViewById(R.id.wallet_amount_input)
        mAmountValidateView = requireView().findViewById(R.id.wallet_amount_validation)
        mButtonContainer = requireView().findViewById(R.id.wallet_transfer_button_group)
        mButton1 = requireView().findViewById(R.id.wallet_button1)
        mButton2 = requireView().findViewById(R.id.wallet_button2)
        mButtonSeparator = requireView().findViewById(R.id.wallet_button_separator)
    }

    //region Transfer Flow
    private fun launchTransferFlow(tender: PaymentMethod) {
        Log.d("PaymentMethodTransfer", "Launch transfer flow")

        // Example: with no title extra and a tender label of Gift Card, the title becomes the
        // wallet_label_transfer string, a space, then Gift Card; a null label is appended as the
        // text null.
        if (mTitle.isNullOrEmpty()) {
            mTitle = getString(R.string.wallet_label_transfer) + " " + tender.tenderType?.metaData?.label
        }
        // Step 1: Initialize UI
        hideView(mInfoLayout)
        showView(mInputGroup)
        showView(mTimestampLayout)

        // Both button handlers share one TransferPage instance, so cancel and confirm report
        // against the same analytics page.
        val page = TransferPage(tender)

        mTitleView.text = mTitle
        // The date and time shown are captured when the flow opens, not when the transfer is
        // confirmed. In the date pattern the quoted comma is literal text.
        mDateView.text = formatDate(System.currentTimeMillis(), "MMM d',' yyyy")
        mTimeView.text = formatDate(System.currentTimeMillis(), "HH:mm aa")

        // Resets all three input outlines to the normal colour. With no context this is skipped,
        // and validateData would then return false.
        context?.also {
            updateBackground(mEmailView, ContextCompat.getColor(it, R.color.wallet_color_input_background))
            updateBackground(mNameView, ContextCompat.getColor(it, R.color.wallet_color_input_background))
            updateBackground(mAmountView, ContextCompat.getColor(it, R.color.wallet_color_input_background))
        }

        // The amount field appears only when the tender metadata carries a balance. validateData
        // checks the amount only while this layout is visible, and it uses that same balance as
        // the upper limit.
        tender.tenderType?.metaData?.balance?.also {
            showView(mAmountLayout)
        } ?: hideView(mAmountLayout)

        // Cancel tracks the page view and the cancel action, reports false to the shared listener,
        // and closes the host activity without sending any request.
        mButton1.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            WalletAnalyticsManager.trackAction(CancelTransferAction(tender), page)
            mTransferActionListener?.onActionComplete(false)
            activity?.finish()
        }

        showView(mButtonSeparator)
        mButton2.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            // Every confirm tap records a page view. The confirm action and the network request
            // follow only when all visible fields pass, and a failed check leaves the form open
            // with the failing fields outlined in red.
            if (validateData(tender.tenderType?.metaData?.balance)) {
                Log.d("PaymentMethodTransfer", "Data valid, initiate transfer")
                WalletAnalyticsManager.trackAction(ConfirmTransferAction(tender), page)
                transferTender(tender)
            }
        }
    }

    // maxAmount is the tender balance, or null when there is none; in that case only the lower
    // bound of the amount is checked.
    private fun validateData(maxAmount: BigDecimal?): Boolean {
        // validInput becomes true only in the email branch, and the name and amount checks can
        // only clear it. The result is therefore true only when the email matches, the name is
        // non-empty and any visible amount is above zero and no more than maxAmount.
        var validInput = false
        mEmail = mEmailView.text.toString()
        mName = mNameView.text.toString()

        // With no context every check is skipped and the method returns false without touching the
        // views.
        context?.also {
            // 1. Validate email
            if (TextUtils.isEmpty(mEmail) || !Patterns.EMAIL_ADDRESS.matcher(mEmail).matches()) {
                // The red stroke stays until a later tap finds this field valid; that tap restores
                // the normal input colour.
                updateBackground(mEmailView, Color.RED)
                showView(mEmailValidateView)
            } else {
                updateBackground(mEmailView, ContextCompat.getColor(it, R.color.wallet_color_input_background))
                hideView(mEmailValidateView)
                validInput = true
            }

            // 2. Validate name
            if (TextUtils.isEmpty(mName)) {
                updateBackground(mNameView, Color.RED)
                showView(mNameValidateView)
                // An empty name clears the flag even when the email passed; apart from being
                // non-empty, the name content is not checked.
                validInput = false
            } else {
                updateBackground(mNameView, ContextCompat.getColor(it, R.color.wallet_color_input_background))
                hideView(mNameValidateView)
            }

            // 3. Validate the amount if it is present
            if (mAmountLayout.visibility == View.VISIBLE) {
                try {
                    // An empty field clears mAmount, so it fails validation instead of reusing an
                    // earlier value. A non-numeric entry
                    // becomes null here, because toBigDecimalOrNull does not throw.
                    if (mAmountView.text.toString().isNotEmpty()) {
                        mAmount = mAmountView.text.toString().toBigDecimalOrNull()
                    } else {
                        mAmount = null
                    }
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                    mAmount = null
                }

                // Example with a balance of 50: an empty field, or a non-numeric entry such as
                // abc, arrives here as null and shows validation message 1.
                if (mAmount == null) {
                    updateBackground(mAmountView, Color.RED)
                    mAmountValidateView.text = getString(R.string.wallet_input_amount_validation1)
                    showView(mAmountValidateView)
                    validInput = false
                } else {
                    // Example with a balance of 50: 0 or -5 takes the first branch and message 1,
                    // 60 takes the second and message 2, and 50 or 12.5 passes because the limit
                    // is inclusive. These operators use compareTo, so 50.00 also counts as equal
                    // to 50.
                    when {
                        (mAmount!! <= BigDecimal.ZERO) -> {
                            updateBackground(mAmountView, Color.RED)
                            mAmountValidateView.text = getString(R.string.wallet_input_amount_validation1)
                            showView(mAmountValidateView)
                            validInput = false
                        }
                        (maxAmount != null && mAmount!! > maxAmount) -> {
                            updateBackground(mAmountView, Color.RED)
                            mAmountValidateView.text = getString(R.string.wallet_input_amount_validation2)
                            showView(mAmountValidateView)
                            validInput = false
                        }
                        else -> {
                            updateBackground(mAmountView, ContextCompat.getColor(it, R.color.wallet_color_input_background))
                            hideView(mAmountValidateView)
                        }
                    }
                }
            }
        }

        // Every check runs on every call, even after one fails, so all invalid fields are marked
        // at once.
        return validInput
    }

    private fun transferTender(tender: PaymentMethod) {
        // mExceptionHandler comes from the base class and receives anything the coroutine throws;
        // the coroutine runs on the main scope this class delegates to.
        launch(mExceptionHandler) {
            Log.d("PaymentMethodTransfer", "Transfer request")
            // Example: a backendService of svc, a paymentGateway of gw and an id of 42 give the
            // endpoint svc/gw/42, and a null part is concatenated as the text null. The retract,
            // accept and decline requests build the same path.
            val endpoint = tender.backendService + "/" + tender.paymentGateway + "/" + tender.id
            val tenderLabel = tender.tenderType?.metaData?.label

            // 1. Show progress loader
            showSpinner()

            // 2. Initiate transfer
            val transferRequest = TransferRequest()
            // The recipient fields come from the values validateData stored at the tap, not from
            // the EditTexts at the time the request is sent.
            transferRequest.recipientEmail = mEmail
            transferRequest.recipientName = mName
            // If the amount field was visible, mAmount is non-null and positive here because
            // validation passed; if the field was hidden, it still holds its initial zero.
            transferRequest.amount = mAmount
            // mResumeTime is set to the start of the request, and showStatusDialog sets it again
            // when the result appears.
            mResumeTime = System.currentTimeMillis()

            // A TransferResponse result counts as success and an APIError as failure; each path
            // passes its own analytics page on to the result screen.
            val transferResult = WalletRequestUtil.initiateTransfer(endpoint, transferRequest)
            transferResult?.apply {
                if (this is TransferResponse) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Success status
                    val transferMessage = "You’ve shared your " + tenderLabel + " to " +
                            this.recipientName + " (" + this.recipientEmail + ")"
                    // The success text uses recipientName and recipientEmail as returned in the
                    // TransferResponse, not the values typed into the form.
                    showStatusDialog(transferMessage, true, TransferCompletedPage(tender))
                } else if (this is APIError) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Error status
                    showStatusDialog(this.mMessage, false, TransferDeniedPage(tender))
                }
            }
        }
    }
    //endregion

    //region Retract Flow
    private fun launchRetractFlow(tender: PaymentMethod) {
        Log.d("PaymentMethodTransfer", "Launch retract flow")
        // The retract screen shows only a confirmation text and two buttons; the input fields and
        // the timestamp are hidden.
        if (mTitle.isNullOrEmpty()) {
            mTitle = getString(R.string.wallet_label_retract) + " " + tender.tenderType?.metaData?.label
        }
        // Step 1: Initialize UI
        showView(mInfoLayout)
        hideView(mInputGroup)
        hideView(mTimestampLayout)

        val page = RetractTransferPage(tender)

        mTitleView.text = mTitle
        // The tender label fills both format arguments of wallet_retract_confirmation_message; the
        // accept flow fills its message the same way.
        val description = String.format(getString(R.string.wallet_retract_confirmation_message),
                tender.tenderType?.metaData?.label, tender.tenderType?.metaData?.label)
        mDescriptionView.text = description

        // This flow changes only mButton2's label, so mButton1 keeps whatever text the layout gave
        // it.
        mButton1.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            // Unlike the other cancel handlers, this one also resets mResumeTime, after tracking
            // the page view and before recording the action.
            mResumeTime = System.currentTimeMillis()
            WalletAnalyticsManager.trackAction(CancelTransferRetractionAction(tender), page)
            mTransferActionListener?.onActionComplete(false)
            activity?.finish()
        }
        showView(mButtonSeparator)
        mButton2.text = getString(R.string.wallet_label_retract)
        // The retract confirm tap records the confirm action without a separate page view, then
        // starts the request.
        mButton2.setOnClickListener {
            WalletAnalyticsManager.trackAction(ConfirmTransferRetractionAction(tender), page)
            retractTender(tender)
        }
    }

    private fun retractTender(tender: PaymentMethod) {
        launch(mExceptionHandler) {
            Log.d("PaymentMethodTransfer", "Retract request")
            val endpoint = tender.backendService + "/" + tender.paymentGateway + "/" + tender.id
            val tenderLabel = tender.tenderType?.metaData?.label

            // 1. Show progress loader
            showSpinner()

            // 2. Initiate transfer retraction
            val retractResult = WalletRequestUtil.retractTransfer(endpoint)
            retractResult?.apply {
                // For retract, accept and decline, success is a raw ResponseBody whose content is
                // not read; the success message uses only the tender label.
                if (this is ResponseBody) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Success status
                    val retractMessage = "You've successfully retracted your " + tenderLabel + "!"
                    showStatusDialog(retractMessage, true, RetractCompletedPage(tender))
                } else if (this is APIError) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Error status
                    showStatusDialog(this.mMessage, false, RetractDeniedPage(tender))
                }
            }
        }
    }
    //endregion

    //region Accept Flow
    private fun launchAcceptFlow(tender: PaymentMethod) {
        Log.d("PaymentMethodTransfer", "Launch accept flow")

        // On the accept screen mButton1 is relabelled Decline and mButton2 Accept, and the input
        // fields and the timestamp stay hidden.
        if (mTitle.isNullOrEmpty()) {
            mTitle = getString(R.string.wallet_label_accept) + " " + tender.tenderType?.metaData?.label
        }
        // Step 1: Initialize UI
        showView(mInfoLayout)
        hideView(mInputGroup)
        hideView(mTimestampLayout)

        val page = AcceptTransferPage(tender)

        mTitleView.text = mTitle
        val description = String.format(getString(R.string.wallet_accept_confirmation_message),
                tender.tenderType?.metaData?.label, tender.tenderType?.metaData?.label)
        mDescriptionView.text = description

        mButton1.text = getString(R.string.wallet_label_decline)
        mButton1.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            WalletAnalyticsManager.trackAction(CancelTransferAcceptanceAction(tender), page)
            // Clearing mTitle makes launchDeclineFlow build its own decline title instead of
            // keeping the accept title or the caller's title.
            mTitle = null
            // The listener receives false as soon as decline is chosen, before the decline screen
            // appears; cancelling or confirming there calls it again.
            mTransferActionListener?.onActionComplete(false)
            // Decline reuses the same views in place rather than opening a new screen, and it
            // replaces both button labels and both listeners.
            launchDeclineFlow(tender)
        }
        showView(mButtonSeparator)
        mButton2.text = getString(R.string.wallet_label_accept)
        mButton2.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            WalletAnalyticsManager.trackAction(ConfirmTransferAcceptanceAction(tender), page)
            acceptTender(tender)
        }
    }

    private fun acceptTender(tender: PaymentMethod) {
        launch(mExceptionHandler) {
            Log.d("PaymentMethodTransfer", "Accept request")
            val endpoint = tender.backendService + "/" + tender.paymentGateway + "/" + tender.id
            val tenderLabel = tender.tenderType?.metaData?.label

            // 1. Show progress loader
            showSpinner()
            // mResumeTime is reset after the spinner appears and before the accept request; the
            // decline request follows the same order.
            mResumeTime = System.currentTimeMillis()
            // 2. Initiate transfer acceptance
            val acceptResult = WalletRequestUtil.acceptTransfer(endpoint)
            acceptResult?.apply {
                if (this is ResponseBody) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Success status
                    val acceptMessage = "You've successfully accepted your " + tenderLabel + "!"
                    showStatusDialog(acceptMessage, true, AcceptCompletedPage(tender))
                } else if (this is APIError) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Error status
                    showStatusDialog(this.mMessage, false, AcceptDeniedPage(tender))
                }
            }
        }
    }
    //endregion

    //region Decline Flow
    private fun launchDeclineFlow(tender: PaymentMethod) {
        Log.d("PaymentMethodTransfer", "Launch decline flow")

        if (mTitle.isNullOrEmpty()) {
            mTitle = getString(R.string.wallet_label_decline) + " " + tender.tenderType?.metaData?.label
        }
        // Step 1: Initialize UI
        showView(mInfoLayout)
        hideView(mInputGroup)
        hideView(mTimestampLayout)

        val page = DeclineTransferPage(tender)// PageView Decline Tender
        // The decline screen resets mResumeTime as it opens, since it is reached from the accept
        // screen rather than through onResume.
        mResumeTime = System.currentTimeMillis()

        mTitleView.text = mTitle
        // Only one format argument, the tender label, fills wallet_decline_confirmation_message.
        val confirmationMessage = String.format(getString(R.string.wallet_decline_confirmation_message),
                tender.tenderType?.metaData?.label)
        mDescriptionView.text = confirmationMessage

        // Both buttons are relabelled here because the accept flow left them reading Decline and
        // Accept.
        mButton1.text = getString(R.string.wallet_label_cancel)
        mButton1.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            WalletAnalyticsManager.trackAction(CancelTransferDeclinationAction(tender), page)
            // Cancelling a decline reports false once more and closes the activity without sending
            // any request.
            mTransferActionListener?.onActionComplete(false)
            activity?.finish()
        }
        showView(mButtonSeparator)
        mButton2.text = getString(R.string.wallet_label_confirm)
        mButton2.setOnClickListener {
            WalletAnalyticsManager.trackPageView(page, timeIntervalFromOnResume)
            WalletAnalyticsManager.trackAction(ConfirmTransferDeclinationAction(tender), page)
            declineTender(tender)
        }
    }

    private fun declineTender(tender: PaymentMethod) {
        launch(mExceptionHandler) {
            Log.d("PaymentMethodTransfer", "Decline request")
            val endpoint = tender.backendService + "/" + tender.paymentGateway + "/" + tender.id
            val tenderLabel = tender.tenderType?.metaData?.label

            // 1. Show progress loader
            showSpinner()
            mResumeTime = System.currentTimeMillis()
            // 2. Initiate transfer declination
            val declineResult = WalletRequestUtil.declineTransfer(endpoint)
            declineResult?.apply {
                // As with retract and accept, a ResponseBody counts as success and an APIError as
                // failure.
                if (this is ResponseBody) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Success status
                    val declineMessage = "You've successfully declined your " + tenderLabel + "!"
                    showStatusDialog(declineMessage, true, DeclineCompletedPage(tender))
                } else if (this is APIError) {
                    // 1. Stop progress loader
                    hideSpinner()

                    // 2. Display Error status
                    showStatusDialog(this.mMessage, false, DeclineDeniedPage(tender))
                }
            }
        }
    }
    //endregion

    //region Utility Methods
    private fun updateBackground(textView: View, color: Int) {
        // The view's background must be a GradientDrawable, or this cast throws
        // ClassCastException. The stroke width is 5 pixels rather than dp, so it looks thinner on
        // denser screens.
        val shapeDrawable = textView.background as GradientDrawable
        shapeDrawable.setStroke(5, color)
    }

    // Switches the current screen to its final state: the info area and status icon are shown, and
    // the inputs, timestamp, second button and separator are hidden, leaving a single Close
    // button. page defaults to null, and in that case Close tracks no page view.
    private fun showStatusDialog(description: String?, isSuccess: Boolean, page: WalletPage? = null) {
        showView(mInfoLayout)
        hideView(mInputGroup)
        hideView(mTimestampLayout)
        hideView(mButton2)
        hideView(mButtonSeparator)
        showView(mStatusIconView)

        mDescriptionView.text = description
        // mResumeTime restarts as the result appears, before Close can track the result page.
        mResumeTime = System.currentTimeMillis()
        if (isSuccess) {
            mStatusIconView.setImageResource(R.drawable.wallet_icon_accepted)
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the request finishes.
            mStatusIconView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.wallet_color_green))
        } else {
            mStatusIconView.setImageResource(R.drawable.wallet_icon_denied)
            mStatusIconView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.wallet_color_red))
        }
        mButton1.text = resources.getString(R.string.wallet_label_close)
        // Close is the only action left on the result screen: it tracks the result page when one
        // was given, reports isSuccess to the shared listener and finishes the activity.
        mButton1.setOnClickListener {
            page?.apply {
                WalletAnalyticsManager.trackPageView(this, timeIntervalFromOnResume)
            }
            mTransferActionListener?.onActionComplete(isSuccess)
            activity?.finish()
        }
    }

    // These lifecycle overrides only delegate to the superclass.
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    //endregion

    companion object {
        /**
         * The factory methods write these extra keys and onActivityCreated reads them, so a key
         * must match on both sides.
         */
        private const val KEY_TITLE = "ACTIVITY TITLE"
        private const val KEY_PAYMENT_METHOD = "PAYMENT METHOD"
        private const val KEY_LAUNCH_ACCEPT_FLOW = "ACCEPT FLOW"
        private const val KEY_LAUNCH_RETRACT_FLOW = "RETRACT FLOW"
        private const val KEY_LAUNCH_TRANSFER_FLOW = "TRANSFER FLOW"

        /**
         * The listener lives in the companion object, so it is shared by all instances instead of
         * travelling in the intent. Each factory call replaces it, and only the most recent
         * caller's listener receives callbacks.
         */
        private var mTransferActionListener: OnActionCompleteListener<Boolean>? = null

        /**
         * Use this method to get an [android.content.Intent] object to start the transfer flow
         */
        fun transferIntent(context: Context?, title: String?, tender: PaymentMethod?,
                           listener: OnActionCompleteListener<Boolean>?): Intent {
            val intent = Intent(context, PaymentMethodTransferActivityFragment::class.java)
            // The PaymentMethod travels as a Serializable extra, matching the getSerializableExtra
            // read in onActivityCreated.
            intent.putExtra(KEY_PAYMENT_METHOD, tender as Serializable?)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LAUNCH_TRANSFER_FLOW, true)
            mTransferActionListener = listener
            return intent
        }

        /**
         * Use this method to get an [android.content.Intent] object to start the retract flow
         */
        fun retractIntent(context: Context?, title: String?, tender: PaymentMethod?,
                          listener: OnActionCompleteListener<Boolean>?): Intent {
            val intent = Intent(context, PaymentMethodTransferActivityFragment::class.java)
            intent.putExtra(KEY_PAYMENT_METHOD, tender as Serializable?)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LAUNCH_RETRACT_FLOW, true)
            // Replaces any listener registered by an earlier factory call, as the transfer factory
            // does.
            mTransferActionListener = listener
            return intent
        }

        /**
         * Use this method to get an [android.content.Intent] object to start the accept flow
         */
        fun acceptIntent(context: Context?, title: String?, tender: PaymentMethod?,
                         listener: OnActionCompleteListener<Boolean>?): Intent {
            val intent = Intent(context, PaymentMethodTransferActivityFragment::class.java)
            intent.putExtra(KEY_PAYMENT_METHOD, tender as Serializable?)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LAUNCH_ACCEPT_FLOW, true)
            // Replaces any listener registered by an earlier factory call; the accept flow may
            // call it twice if the user goes on to decline.
            mTransferActionListener = listener
            return intent
        }
    }
}
