/*
 * Turns PayPal, Venmo and card input into a wallet PaymentMethod through the Braintree SDK.
 * initialize fetches a client token from the wallet backend, builds a BraintreeFragment on the
 * activity and registers listener objects on it; addPaymentMethod and setPaymentInformation act
 * through that fragment, so initialize has to succeed first. Results come back asynchronously:
 * nonces go to createPaymentMethod, which merges them with the stored gateway, tender type,
 * cardholder name and collected device data before passing them to the PaymentMethodListener,
 * while errors and cancels reach the same listener through onPaymentError. One shared instance
 * from getInstance holds all this state.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Card
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.Venmo
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.CardBuilder
import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.VenmoAccountNonce
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.tendertype.DeviceMetaData
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeMetaData
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.network.WalletRequestUtil

private const val TAG = "Braintree"

/**
 * The private constructor means every caller gets the one instance from getInstance.
 */
class BraintreePaymentProcessor private constructor() : PaymentProcessor {

    /**
     * Stays null until initialize succeeds with an AppCompatActivity, so the ?. calls elsewhere do
     * nothing before then.
     */
    private var mBraintreeFragment: BraintreeFragment? = null
    private var mPaymentMethod: PaymentMethod? = null
    /**
     * Filled asynchronously by the DataCollector callback in fetchBraintreeConfiguration; a nonce
     * arriving earlier is sent with this still empty.
     */
    private var mBraintreeDeviceData = ""
    private var mBraintreeMetaDataID = ""
    /**
     * Kept from setPaymentInformation because createPaymentMethod takes the name for card nonces
     * from here.
     */
    private var mCardHolderName = ""
    private var mContext: Context? = null
    /**
     * Every outcome goes here; when it is null, results and errors are dropped.
     */
    private var mPaymentMethodCreatedListener: PaymentMethodListener? = null

    /**
     * The gateway path joins the two fields, e.g. backendService "wallet" and paymentGateway
     * "braintree" give "wallet/braintree". If the request returns null, neither callback runs and
     * the listener hears nothing.
     */
    override suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity) {
        mContext = activityRef
        mPaymentMethod = paymentMethod

        val urlPath = "${paymentMethod.backendService}/${paymentMethod.paymentGateway}"

        val requestResult = WalletRequestUtil.getGatewayContextData(serviceID, urlPath)

        requestResult?.onResult(
                onSuccess = { context ->
                    try {
                        Log.d(TAG, "Braintree initialized")
                        (activityRef as? AppCompatActivity)?.let { activity ->
                            mBraintreeFragment = BraintreeFragment.newInstance(activity, context.clientToken)
                            mBraintreeFragment?.addListener(mPaymentMethodNonceCreatedListener)
                            mBraintreeFragment?.addListener(mBraintreeErrorListener)
                            // Registering this listener is what leads to
                            // fetchBraintreeConfiguration and the device data collection.
                            mBraintreeFragment?.addListener(mConfigurationListener)
                            mBraintreeFragment?.addListener(mBraintreeCancelListener)
                            paymentMethod.tenderType?.type
                            mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, true)
                        }
                    }catch(e: Exception) {
                        Log.e(TAG, "Braintree initialization failed")
                        e.printStackTrace()
                        mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, e.message)
                    }
                },
                onError = {
                    Log.e(TAG, "Error fetching context")
                    mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, it.mMessage)
                }
        )
    }

    override fun addPaymentMethod(paymentType: String) {
       // paymentType must match a TenderType constant name exactly, because valueOf throws for any
       // other string.
       val tender = TenderType.valueOf(paymentType)
        // Added again here because the handlers remove these listeners after each result.
        mBraintreeFragment?.addListener(mPaymentMethodNonceCreatedListener)
        mBraintreeFragment?.addListener(mBraintreeErrorListener)
        when(tender) {
            TenderType.PAYPAL -> addPayPal()
            TenderType.VENMO -> addVenmo()
            // Cards are tokenized through setPaymentInformation instead.
            TenderType.OPENLOOP -> Log.v(TAG, "Credit Cards are handled differently")
            else -> Log.v(TAG, "This payment type cant be added")
        }
    }

    private fun addPayPal() {
        try {
            val paypalRequest = PayPalRequest()
            paypalRequest.displayName("PAYPAL")
            paypalRequest.landingPageType("login")
            paypalRequest.intent("authorize")
            // The billing agreement result arrives later through the nonce or error listener, not
            // through this call.
            PayPal.requestBillingAgreement(mBraintreeFragment, paypalRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            // Only exceptions thrown while starting the request land here; later SDK failures come
            // through mBraintreeErrorListener.
            mPaymentMethodCreatedListener?.onPaymentError(e.message)
        }
    }

    private fun addVenmo() {
        try {
            Venmo.authorizeAccount(mBraintreeFragment, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mPaymentMethodCreatedListener?.onPaymentError(e.message)
        }
    }

    /**
     * A null paymentInfo makes this a no-op with no callback.
     */
    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {
        paymentInfo?.let { information ->
            try {
                Log.d(TAG, "Tokenize card")
                mCardHolderName = information.cardholderName

                val cardBuilder = CardBuilder()
                        .cardholderName(information.cardholderName)
                        .cardNumber(information.cardNumber)
                        .expirationMonth(information.expirationMonth.toInt().toString())
                        .expirationYear(information.expirationYear.toInt().toString())

                mBraintreeFragment?.let { fragment ->
                    fragment.addListener(mPaymentMethodNonceCreatedListener)
                    fragment.addListener(mBraintreeErrorListener)
                    // Tokenizing is asynchronous; the CardNonce reaches createPaymentMethod
                    // through the nonce listener.
                    Card.tokenize(fragment, cardBuilder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mPaymentMethodCreatedListener?.onPaymentError(e.message)
            }
        }
    }

    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        mPaymentMethodCreatedListener = listener
    }

    /**
     * A null nonce is ignored. The name depends on the nonce type, and only card nonces set
     * cardType; any other type leaves both empty.
     */
    private fun createPaymentMethod(paymentMethodNonce: PaymentMethodNonce?) {
        paymentMethodNonce?.let { nonce ->
            Log.d(TAG, "Create payment object")
            var name = ""
            var cardType = ""

            when (nonce) {
                is PayPalAccountNonce -> {
                    name = if(!nonce.firstName.isNullOrEmpty()) nonce.firstName else ""
                    // firstName "Ada" and lastName "Lovelace" give "Ada Lovelace"; only a lastName
                    // gives " Lovelace" with a leading space.
                    name = if(!nonce.lastName.isNullOrEmpty()) "$name ${nonce.lastName}" else name
                }

                is VenmoAccountNonce -> {
                    name = if(!nonce.username.isNullOrEmpty()) nonce.username else ""
                }
                is CardNonce -> {
                    name = mCardHolderName
                    cardType = if(!nonce.cardType.isNullOrEmpty()) nonce.cardType else ""
                }

                else -> {

                }
            }

            val payment = PaymentMethod().apply {
                // Gateway, backend and tender type come from the PaymentMethod given to
                // initialize, or blanks if there is none.
                paymentGateway = mPaymentMethod?.paymentGateway?: ""
                backendService = mPaymentMethod?.backendService?: ""
                tenderType = TenderTypeObject().apply {
                    type = mPaymentMethod?.tenderType?.type?: ""
                    this.nonce = nonce.nonce
                    metaData = TenderTypeMetaData().apply {
                        this.name = name
                        this.creditCardType = cardType
                    }
                    // Holds whatever device data and metadata ID were collected so far, which may
                    // be empty strings.
                    deviceMetaData =  DeviceMetaData(mBraintreeMetaDataID, mBraintreeDeviceData)
                }
            }

            mPaymentMethodCreatedListener?.onPaymentMethodCreated(payment)

            // Removed once a nonce is delivered, so the next request depends on addPaymentMethod
            // or setPaymentInformation adding it again.
            mBraintreeFragment?.removeListener(mPaymentMethodNonceCreatedListener)
        }
    }

    /**
     *
     *   ============================= LISTENERS ====================================
     *
     */

    private val mPaymentMethodNonceCreatedListener = object: PaymentMethodNonceCreatedListener{
        // PayPal, Venmo and card nonces all arrive here.
        override fun onPaymentMethodNonceCreated(nonce: PaymentMethodNonce) {
            createPaymentMethod(nonce)
        }
    }

    private val mBraintreeErrorListener = object: BraintreeErrorListener{
        override fun onError(error: Exception?) {
            handleBraintreeError(error)
        }
    }

    private val mBraintreeCancelListener = object : BraintreeCancelListener{
        // The request code is not used; any cancel takes the same path.
        override fun onCancel(requestCode: Int) {
            handleCancellationFlow()
        }
    }

    private val mConfigurationListener = object: ConfigurationListener {
        override fun onConfigurationFetched(configuration: Configuration?) {
            fetchBraintreeConfiguration(configuration)
        }
    }

    /**
     *
     *   ================================ Handle Results =================================
     *
     */

    private fun handleBraintreeError(error: Exception?) {
        Log.e(TAG,"Error")
        mPaymentMethodCreatedListener?.onPaymentError(error?.message)
        // Each of these handlers unregisters itself; the error listener is added again when a new
        // request starts.
        mBraintreeFragment?.removeListener(mBraintreeErrorListener)
    }

    private fun handleCancellationFlow() {
        Log.d(TAG, "Canceled")
        // Cancellation uses the error callback with a null message, the same shape an error
        // without a message produces.
        mPaymentMethodCreatedListener?.onPaymentError(null)
        // This listener is added only in initialize.
        mBraintreeFragment?.removeListener(mBraintreeCancelListener)
    }

    /**
     * Runs once per registration, since it removes its own listener at the end.
     */
    private fun fetchBraintreeConfiguration(config: Configuration?) {
        Log.v(TAG,"Configuration:${config?.toJson()}")

        mBraintreeFragment?.let { fragment ->
            DataCollector.collectPayPalDeviceData(fragment, object: BraintreeResponseListener<String> {
                override fun onResponse(data: String?) {
                    mBraintreeDeviceData = data?: ""
                    Log.v(TAG,"Venmo Device data: $mBraintreeDeviceData")
                }
            })

            // Without a context from initialize, the metadata ID stays empty.
            mContext?.let { context ->
                mBraintreeMetaDataID = DataCollector.getPayPalClientMetadataId(context)
                Log.v(TAG,"PayPal client ID $mBraintreeMetaDataID")
            }
            fragment.removeListener(mConfigurationListener)
        }
    }

    companion object {
        private var sInstance: BraintreePaymentProcessor? = null
        /**
         * The first call creates the instance and later calls return the same one, so all callers
         * share its fields and listener.
         */
        fun getInstance(): BraintreePaymentProcessor = sInstance ?: BraintreePaymentProcessor().also { sInstance = it }
    }

}
