package com.belravel.wallet.ui.activityfragment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.wallet.analytics.SelectPaymentMethodPage
import com.belravel.wallet.analytics.WalletPage
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.googlepay.PaymentSummaryObject
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethodAuthorization
import com.belravel.wallet.core.data.paymentmethod.PaymentMethodType
import com.belravel.wallet.core.data.paymentmethod.PaymentMethods
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.payment.GooglePayPaymentProcessor
import com.belravel.wallet.payment.PaymentMethodListener
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.adapter.ExternalPaymentFlowAdapter
import com.belravel.wallet.ui.util.ImageLoader
import com.belravel.wallet.ui.util.OnActionCompleteListener
import com.belravel.wallet.ui.util.OnItemClickListener
import com.belravel.wallet.ui.util.formatAmount
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Matches the log tag used in AddPaymentCompleteListener.
 */
private const val TAG = "ExternalPaymentFlow"

class ExternalPaymentFlowActivityFragment : WalletBaseActivityFragment(), PaymentMethodListener, CoroutineScope by MainScope() {

    private lateinit var mParentContainer: ViewGroup
    private lateinit var mLabelContainer: ViewGroup
    private lateinit var mCancelButton: View
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSponsorImageView: ImageView
    private lateinit var mContinueButton: TextView
    private lateinit var mAddPaymentLayout: ViewGroup
    private lateinit var mGooglePayContainer: ViewGroup
    private lateinit var mGooglePayButton: ViewGroup
    internal lateinit var mGooglePayExtraMessage: TextView

    internal var mConfiguration: Configuration? = null

    private var mGooglePayObject: PaymentMethod? = null

    private val mPaymentMethodAdapter = ExternalPaymentFlowAdapter()

    private var mItemRemovedListener: OnItemClickListener<PaymentMethod>? = null

    internal var mPaymentMethodData: PaymentMethods? = null
    internal var mPaymentMethods: MutableList<PaymentMethod>? = ArrayList()
    internal var mPaymentSummaryObject: PaymentSummaryObject? = null
    internal var mServiceID: String? = null

    // Variable to track the incremental balance based on all active virtual cash cards within the wallet
    private var mNetBalance: BigDecimal = BigDecimal.ZERO
    private var mCurrencyCode: String? = "USD"

    // Payment processor to start Google Pay flows
    internal var mPaymentProcessor: GooglePayPaymentProcessor? = GooglePayPaymentProcessor.getInstance()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This key must match the one written by buildIntent.
        mServiceID = activity?.intent?.getStringExtra("SERVICE ID")

        if (activity?.intent?.hasExtra(KEY_PAYMENT_BREAKDOWN) == true) {
            // The extra is read only when present, so mPaymentSummaryObject stays null when it is
            // absent. That null disables the Google Pay flow in initiateGooglePayment.
            mPaymentSummaryObject = activity?.intent?.getSerializableExtra(KEY_PAYMENT_BREAKDOWN) as PaymentSummaryObject?
        }

        setContentView(R.layout.wallet_activity_external_payment_flow)

        view?.apply {
            mParentContainer = findViewById(R.id.wallet_external_payment_container)
            mLabelContainer = findViewById(R.id.wallet_external_payment_cancel_layout)
            mCancelButton = findViewById(R.id.wallet_external_payment_cancel_view)
            mRecyclerView = findViewById(R.id.wallet_external_payment_list_view)
            mSponsorImageView = findViewById(R.id.wallet_external_payment_sponsor_view)
            mContinueButton = findViewById(R.id.wallet_external_payment_continue_button)
            mAddPaymentLayout = findViewById(R.id.wallet_external_payment_add_layout)
            mGooglePayContainer = findViewById(R.id.wallet_external_payment_google_pay_container)
            mGooglePayButton = mGooglePayContainer.findViewById(R.id.wallet_external_payment_google_pay_button)
            mGooglePayExtraMessage = mGooglePayContainer.findViewById(R.id.wallet_google_pay_extra_message)
        }
        // The listener is assigned after the fetch coroutine is launched. The coroutine runs on
        // the main dispatcher, so setupPaymentUI sees the assigned listener.
        fetchData()
        setOnItemRemovedListener()
    }

    private fun fetchData() {
        launch(mExceptionHandler, block = ExternalPaymentFlowActivityFragmentFetchDataClosure(this))
    }

    internal fun setupViews() {
        hideSpinner()
        // Style the Continue button with the SDK's primary colors
        mContinueButton.background.current.apply {
            // This cast assumes the Continue button's background resolves to a GradientDrawable.
            // Any other drawable throws here.
            this as GradientDrawable
            val primaryTextColor = WalletSDKManager.getInstance().primaryTextColor
            mContinueButton.setTextColor(primaryTextColor)

            val primaryColor = WalletSDKManager.getInstance().primaryColor
            this.setColor(primaryColor)
            // The stroke is 1 pixel in the same color as the fill, so no border contrast shows.
            this.setStroke(1, primaryColor)
        }

        setupSponsorImage()
        setupPaymentUI()

        // Set up the click listener for the Cancel button
        mCancelButton.setOnClickListener {
            activity?.finish()
        }

        // Set up the click listener for the "Add Payment" view
        mAddPaymentLayout.setOnClickListener(ExternalPaymentFlowActivityFragmentSetupViewsClosure4(this))

        // Set up the click listener for "Continue" button
        mContinueButton.setOnClickListener {
            onContinueButtonClick()
        }

        // Set up click listeners for GooglePay button
        mGooglePayButton.setOnClickListener {
            Log.d("ExternalPaymentFlow", "Initiate Google pay")
            initiateGooglePayment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only Google Pay results are forwarded to the processor. Every result still reaches the
        // superclass.
        if (requestCode == GooglePayPaymentProcessor.RC_GOOGLE_PAY)
            mPaymentProcessor?.handleGoogleActivityResult(resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Parse the configuration and identify Google Pay within the list of tender types.
     */
    internal fun setupGooglePay() {
        mConfiguration?.paymentOptions?.forEach { config ->
            config.paymentGateways?.forEach { gateway ->
                gateway.tenderTypes?.forEach { tenderType ->
                    // Search for Google Pay within the list of tender types
                    if (mGooglePayObject == null && tenderType.type == TenderType.GOOGLEPAY.name) {
                        // Create a new payment method object for Google Pay and assign it the appropriate data
                        val paymentObject = PaymentMethod()
                        mGooglePayObject = paymentObject

                        // A missing backend service type becomes an empty string.
                        // deletePaymentMethod builds its endpoint from this same field.
                        paymentObject.backendService = config.backendService?.type ?: ""
                        paymentObject.paymentGateway = gateway.type
                        paymentObject.tenderType = tenderType
                    }
                }
            }
        }
        // The Google Pay setup coroutine starts only when the configuration offers Google Pay.
        // Otherwise the container keeps its layout visibility.
        mGooglePayObject?.let {
            launch(mExceptionHandler, block = ExternalPaymentFlowActivityFragmentSetupGooglePayInlinedLetLambda1(it, this))
        }
    }

    /**
     * Set up the Payment method UI.
     */
    internal fun setupPaymentUI() {
        hideSpinner()
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mPaymentMethodAdapter.setOnItemRemovedListener(mItemRemovedListener)
        mPaymentMethodAdapter.setData(mPaymentMethods)
        mPaymentMethodData?.metaData?.maxCardsAllowed?.let {
            mPaymentMethodAdapter.setMaxSelection(it)
        }
        mRecyclerView.adapter = mPaymentMethodAdapter
    }

    private fun refreshPaymentUI() {
        hideSpinner()
        // An empty or null result leaves the adapter showing its previous data.
        mPaymentMethods?.let {
            if (it.isNotEmpty()) {
                mPaymentMethodAdapter.setData(mPaymentMethods)
            }
        }
    }

    /**
     * Display the sponsor image for the experience (if available)
     */
    private fun setupSponsorImage() {
        // Only the first payment option's sponsor image is used. A null or empty list of options
        // hides the image.
        val sponsorImageUrl = mConfiguration?.paymentOptions?.firstOrNull()?.backendService?.metaData?.sponsorImageUrl
        if (!sponsorImageUrl.isNullOrEmpty()) {
            // The URL is trimmed, because stray whitespace around it would break the load.
            ImageLoader.getInstance().loadImageFromUrl(mSponsorImageView.context, sponsorImageUrl.trim(), mSponsorImageView)
            showView(mSponsorImageView)
        } else {
            hideView(mSponsorImageView)
        }
    }

    private fun onContinueButtonClick() {
        mPaymentMethodData?.apply {
            showCardsNotSelectedPopup(authorization)
        }
    }

    /**
     * Display an error dialog owing to the lack of a selected card
     */
    private fun showCardsNotSelectedPopup(authorization: String?) {
        // Store a list of all selectable tender type cards. Selectable cards are active open loop, PayPal,
        // Venmo or virtual cash entries
        val selectableTenderTypes = mPaymentMethods?.filter {
            val tenderType = it.tenderType?.type
            it.isActive && tenderType != null && listOf(
                TenderType.OPENLOOP.name,
                TenderType.PAYPAL.name,
                TenderType.VENMO.name,
                TenderType.VIRTUAL_CASH.name
            ).any { s -> tenderType.equals(s, true) }
        }?.toMutableList() ?: ArrayList()

        // Set up the dialog based on whether or not at least one payment method is present and selected
        if (authorization == PaymentMethodAuthorization.STATE.name) {
            // In STATE mode, the chosen methods are saved back to the service before the screen
            // closes. In TOKEN mode, a transaction token is requested instead. In both modes, an
            // empty or null list simply closes the screen.
            if (mPaymentMethods.isNullOrEmpty()) {
                activity?.finish()
            } else {
                if (selectableTenderTypes.isEmpty()) {
                    showConfirmationDialog(
                        context,
                        getString(R.string.wallet_no_payment_method_selected_dialog_title),
                        getString(R.string.wallet_no_payment_method_selected_dialog_description),
                        null
                    ) {
                        updatePaymentMethodList()
                    }
                } else {
                    updatePaymentMethodList()
                }
            }
        } else if (authorization == PaymentMethodAuthorization.TOKEN.name) {
            if (mPaymentMethods.isNullOrEmpty()) {
                activity?.finish()
            } else {
                if (selectableTenderTypes.isEmpty()) {
                    showConfirmationDialog(
                        context,
                        getString(R.string.wallet_no_payment_method_selected_dialog_title),
                        getString(R.string.wallet_no_payment_method_selected_dialog_description),
                        null
                    ) {
                        activity?.finish()
                    }
                } else {
                    fetchTransactionToken()
                }
            }
        }
    }

    /**
     * Set the OnItemRemovedListener for the payment methods adapter.
     */
    private fun setOnItemRemovedListener() {
        mItemRemovedListener = ExternalPaymentFlowActivityFragmentSetOnItemRemovedListenerClosure(this)
    }

    internal fun deletePaymentMethod(paymentMethod: PaymentMethod) {
        launch(mExceptionHandler) {
            showSpinner()
            // The endpoint is built as backendService/card/id.
            val serviceEndpoint = "${paymentMethod.backendService}/card/${paymentMethod.id}"
            val response = WalletRequestUtil.deletePaymentMethod(mServiceID, serviceEndpoint)
            when (response) {
                null -> {

                }
                is ResponseBody -> {
                    Log.d("ExternalPaymentFlow", "Payment Method deleted")
                    // Remove the payment method from the list and refresh the adapter
                    mPaymentMethods?.remove(paymentMethod)
                    setupPaymentUI()
                }
                else -> {
                    (response as APIError).apply {
                        hideSpinner()
                        Log.d("ExternalPaymentFlow", "Error deleting Payment Method")
                        showGenericDialog(context, mTitle, mMessage, null)
                    }
                    // The list is rebuilt even on failure, so the adapter shows the unchanged
                    // data.
                    setupPaymentUI()
                }
            }
        }
    }

    /**
     * Iterate over all active virtual cash cards and find the balance of stored value
     */
    private fun calculateAuthorizedAmount() {
        val activeVirtualCashList = mPaymentMethods?.filter {
            it.isActive && it.tenderType?.type?.equals(TenderType.VIRTUAL_CASH.name, true) == true
        }?.toMutableList() ?: ArrayList()

        if (activeVirtualCashList.isNotEmpty()) {
            activeVirtualCashList.forEach {
                it.tenderType?.metaData?.balance?.apply {
                    mNetBalance = mNetBalance.add(this)
                }
                // When several virtual cash cards are active, the currency of the last one is used
                // for the displayed balance.
                mCurrencyCode = it.currencyCode
            }
        }
        Log.d("ExternalPaymentFlow", "Virtual Cash value balance: $mNetBalance")
    }

    /**
     * Re-verify the available balance to be consumed to avoid sending a token for overlimited amount. Display
     * the payment sheet to facilitate a Google Pay transaction
     */
    private fun initiateGooglePayment() {
        // Google Pay does nothing without a total amount or a configured Google Pay method.
        mPaymentSummaryObject?.totalAmount?.let { totalAmount ->
            // Google Pay Object should be available in order to initiate its transaction
            if (mGooglePayObject != null) {
                activity?.let { activity ->
                    // Calculate the amount of stored value available for spending. Reverify the available balance
                    // to ensure a Google Pay payment token is not generated for an amount exceeding the overall
                    // value of the cart
                    calculateAuthorizedAmount()

                    // Store a list of all eligible payment methods and linked payment sources
                    val eligiblePaymentMethods = mPaymentMethods?.filter {
                        val tenderType = it.tenderType?.type
                        it.isActive && tenderType?.let { tt ->
                            listOf(
                                TenderType.OPENLOOP.name,
                                TenderType.PAYPAL.name,
                                TenderType.VENMO.name
                            ).any { s -> tt.equals(s, true) }
                        } == true
                    }?.toMutableList() ?: ArrayList()

                    // Virtual cash is left out here on purpose. A linked source can cover the
                    // whole total, so Google Pay is requested for the full amount.
                    if (eligiblePaymentMethods.isNotEmpty()) {
                        // If users have at least one eligible payment or linked source, allow the Google Pay flow
                        // to be initiated for the entire remaining order amount
                        hideView(mGooglePayExtraMessage)
                        mPaymentProcessor?.requestPayment(activity, totalAmount)
                    } else {
                        // Verify that the available stored value is greater than or equal to the remaining order amount
                        if (mNetBalance < totalAmount) {
                            showView(mGooglePayExtraMessage)

                            // Set up and display the additional Google Pay message for incomplete funds
                            val template = getString(R.string.wallet_google_pay_extra_message)
                            val message = template.format(formatAmount(mNetBalance, mCurrencyCode))
                            mGooglePayExtraMessage.text = message

                            // For a stored value path, only send via the deficit value as the request amount
                            val openLoopRequestAmount = totalAmount.subtract(mNetBalance)
                            mPaymentProcessor?.requestPayment(activity, openLoopRequestAmount)
                        } else {
                            hideView(mGooglePayExtraMessage)
                            mPaymentProcessor?.requestPayment(activity, totalAmount)
                        }
                    }
                }
            }
        }
    }

    internal fun getPaymentMethodList() {
        launch(mExceptionHandler) {
            showSpinner()
            val response = WalletRequestUtil.getPaymentMethods(mServiceID)
            when (response) {
                null -> {

                }
                !is PaymentMethods -> {
                    (response as APIError).apply {
                        hideSpinner()
                        Log.d("ExternalPaymentFlow", "Error getting Payment Methods")
                        showGenericDialog(context, mTitle, mMessage, null)
                    }
                }
                else -> {
                    mPaymentMethodData = response
                    // The list is copied into a mutable list because deletions remove items from
                    // it in place.
                    mPaymentMethods = response.paymentMethods?.toMutableList()
                    refreshPaymentUI()
                    if (response.requiresRefresh) {
                        refreshPaymentMethodList(response.refreshFrequency)
                    }
                }
            }
        }
    }

    internal fun refreshPaymentMethodList(frequency: Long?) {
        frequency?.let {
            // The frequency is used as a delay in milliseconds. getPaymentMethodList schedules the
            // next call while the response keeps requiresRefresh set, so this repeats until
            // onDestroy clears the handler.
            mHandler?.postDelayed({
                Log.d("ExternalPaymentFlow", "Payment Methods refresh: $frequency")
                getPaymentMethodList()
            }, frequency)
        }
    }

    private fun updatePaymentMethodList() {
        launch(mExceptionHandler) {
            showSpinner()
            val response = WalletRequestUtil.updatePaymentMethods(
                mServiceID,
                mPaymentMethods
            )
            when (response) {
                null -> {

                }
                !is PaymentMethods -> {
                    (response as APIError).apply {
                        hideSpinner()
                        Log.d("ExternalPaymentFlow", "Error updating Payment Methods")
                        showGenericDialog(context, mTitle, mMessage, null)
                    }
                }
                else -> {
                    hideSpinner()
                    Log.d("ExternalPaymentFlow", "Update Payment Methods")
                    // The screen closes once the service returns the updated methods. No token is
                    // produced on this path.
                    activity?.finish()
                }
            }
        }
    }

    private fun fetchTransactionToken() {
        launch(mExceptionHandler) {
            showSpinner()
            val activePayments = ArrayList<PaymentMethod>()

            // Store a list of all active modifiers and add to the final payment list
            mPaymentMethods?.filter {
                it.type == PaymentMethodType.MODIFIER.name
            }?.let {
                Log.d("ExternalPaymentFlow", "Add modifiers")
                val modifierList = it.toMutableList()
                activePayments.addAll(modifierList)
            }

            // Store a list of all active cards and add to the final payment list
            mPaymentMethods?.filter {
                it.isActive
            }?.let {
                Log.d("ExternalPaymentFlow", "Add active cards")
                val activeList = it.toMutableList()
                activePayments.addAll(activeList)
            }

            Log.d("ExternalPaymentFlow", "Send active payment list: ${activePayments.toHashSet().size}")
            val response = WalletRequestUtil.getTransactionToken(
                mServiceID,
                mPaymentSummaryObject?.totalAmount,
                activePayments.toHashSet().toMutableList()
            )
            when (response) {
                null -> {

                }
                !is String -> {
                    (response as APIError).apply {
                        hideSpinner()
                        Log.d("ExternalPaymentFlow", "Error fetching transaction token")
                        showGenericDialog(context, mTitle, mMessage, null)
                    }
                }
                else -> {
                    hideSpinner()
                    Log.d("ExternalPaymentFlow", "Fetch Transaction Token")
                    // The token reaches the caller through the listener registered in buildIntent
                    // before the screen closes.
                    mTokenAvailableListener?.onActionComplete(response)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Process a token request specifically for Google Pay. Store a list of all active modifiers and virtual
     * cash for passing with the token request
     */
    private fun fetchGooglePayTransactionToken(googlePayMethod: PaymentMethod) {
        launch(mExceptionHandler) {
            showSpinner()
            Log.d("ExternalPaymentFlow", "Google Pay transaction token flow")
            // Store a list of eligible payment methods. Eligible payments are store value or linked open loop balances
            val activePayments = ArrayList<PaymentMethod>()

            // Store a list of all active modifiers and add to the final payment list
            mPaymentMethods?.filter {
                it.type == PaymentMethodType.MODIFIER.name
            }?.let {
                Log.d("ExternalPaymentFlow", "Add modifiers")
                val modifierList = it.toMutableList()
                activePayments.addAll(modifierList)
            }

            // Store a list of all active Virtual Cash objects and add their balances to the net balance
            val activeVirtualCashPayments = mPaymentMethods?.filter {
                it.isActive && it.tenderType?.type?.equals(TenderType.VIRTUAL_CASH.name, true) == true
            }
            activeVirtualCashPayments?.let {
                it.forEach {
                    it.tenderType?.metaData?.balance?.apply {
                        mNetBalance = mNetBalance.add(this)
                    }
                }
            }

            // Store a list of all active open loop objects. Stored value is only applied when none are present
            val activeOpenLoopPayments = mPaymentMethods?.filter {
                val tenderType = it.tenderType?.type
                it.isActive && tenderType?.let { tt ->
                    listOf(
                        TenderType.OPENLOOP.name,
                        TenderType.PAYPAL.name,
                        TenderType.VENMO.name
                    ).any { s -> tt.equals(s, true) }
                } == true
            }

            // Virtual cash is sent with the Google Pay token only when no open loop, PayPal or
            // Venmo method is active and the balance falls short of the total. This matches the
            // reduced amount that initiateGooglePayment requested in that case.
            if (activeOpenLoopPayments.isNullOrEmpty() && mNetBalance < mPaymentSummaryObject?.totalAmount) {
                activeVirtualCashPayments?.apply {
                    Log.d("ExternalPaymentFlow", "Apply active stored value")
                    activePayments.addAll(this)
                }
            }

            // The Google Pay method is always added last, after modifiers and any applied stored
            // value.
            activePayments.add(googlePayMethod)

            Log.d("ExternalPaymentFlow", "Send active payment list: ${activePayments.toHashSet().size}")
            val response = WalletRequestUtil.getTransactionToken(
                mServiceID,
                mPaymentSummaryObject?.totalAmount,
                activePayments.toHashSet().toMutableList()
            )
            when (response) {
                null -> {

                }
                !is String -> {
                    (response as APIError).apply {
                        hideSpinner()
                        Log.d("ExternalPaymentFlow", "Error fetching transaction token")
                        showGenericDialog(context, mTitle, mMessage, null)
                    }
                }
                else -> {
                    hideSpinner()
                    Log.d("ExternalPaymentFlow", "Google Pay: Fetch Transaction Token")
                    mTokenAvailableListener?.onActionComplete(response)
                    activity?.finish()
                }
            }
        }
    }

    override fun onInitializationComplete(paymentMethod: PaymentMethod?, success: Boolean, errorMessage: String?) {
        if (success) {
            // The Google Pay button is shown only after the processor reports successful
            // initialization.
            showView(mGooglePayContainer)
        } else {
            hideView(mGooglePayContainer)
        }
    }

    override fun onPaymentMethodCreated(paymentMethod: PaymentMethod?) {
        paymentMethod?.apply {
            fetchGooglePayTransactionToken(paymentMethod)
        }
    }

    override fun onPaymentError(errorMessage: String?) {
        // View changes here are made on the UI thread. The extra message is hidden because the
        // request it described has failed.
        activity?.runOnUiThread {
            hideView(mGooglePayExtraMessage)
            errorMessage?.apply {
                // A null message only hides the extra text, with no dialog.
                showGenericDialog(context, "Error", errorMessage, null)
            }
        }
    }

    override fun getAnalyticsPageInstance(): WalletPage? {
        return SelectPaymentMethodPage()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Zero the running balance on every resume. calculateAuthorizedAmount and
        // fetchGooglePayTransactionToken both add onto mNetBalance rather than starting from zero,
        // so any new accumulation path has to start from this reset.
        mNetBalance = BigDecimal.ZERO
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drop pending refresh posts so no list fetch runs after the screen is gone.
        mHandler?.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val KEY_PAYMENT_BREAKDOWN = "PAYMENT_BREAKDOWN"

        private var mTokenAvailableListener: OnActionCompleteListener<String>? = null

        fun buildIntent(
            context: Context?,
            serviceID: String?,
            paymentSummaryObject: PaymentSummaryObject?,
            listener: OnActionCompleteListener<String>?
        ): Intent {
            val intent = Intent(context, ExternalPaymentFlowActivityFragment::class.java).apply {
                putExtra("SERVICE ID", serviceID)
                putExtra(KEY_PAYMENT_BREAKDOWN, paymentSummaryObject)
            }
            // The listener lives in the companion object, not in the Intent, because it cannot be
            // serialized. Each call replaces the previous one, and it is invoked with the token on
            // success.
            mTokenAvailableListener = listener
            return intent
        }
    }
}
