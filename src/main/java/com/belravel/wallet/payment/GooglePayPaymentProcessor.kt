/*
 * Runs a Google Pay checkout against a backend payment gateway, from the readiness check to a
 * tokenized payment method. The flow starts at isGooglePaySupported. That fetches configuration,
 * and setupGooglePay picks the GOOGLEPAY tender type from it. initialize then fetches the gateway
 * context, builds a PaymentsClient and reports readiness to the listener. After that,
 * requestPayment opens the payment sheet, and the host activity passes its result to
 * handleGoogleActivityResult. On success, handlePaymentSuccess hands the listener a new payment
 * method. All of this state lives in one shared instance, so requestPayment only works after
 * initialize has fetched a context and built the client.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.config.Configuration
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.network.WalletRequestUtil
import java.math.BigDecimal
import org.json.JSONObject

/**
 *  Constant to be used as Log tags
 */
private val TAG = "GooglePay"

/**
 * Has a private constructor, so the only way to get an instance is through getInstance.
 */
class GooglePayPaymentProcessor private constructor() : PaymentProcessor {

    companion object {
        private var sInstance: GooglePayPaymentProcessor? = null
        /**
         * Request code that resolveTask attaches to the payment sheet. The host activity must
         * check for it in onActivityResult before forwarding the result.
         */
        val RC_GOOGLE_PAY: Int = 6789
        fun getInstance(): GooglePayPaymentProcessor {
            val result = sInstance
            // Creates the instance on the first call and returns that same instance on every later
            // call.
            return if (result == null) GooglePayPaymentProcessor().also { sInstance = it } else result
        }
    }

    /**
     * The method being initialized. handlePaymentSuccess copies its gateway, backend and tender
     * type into the payment method it creates.
     */
    private var mPaymentMethod: PaymentMethod? = null
    /**
     * Assigned only in initialize, after a gateway context has been fetched. Reading it before
     * then throws.
     */
    private lateinit var mGooglePaymentsClient: PaymentsClient
    private var mContext: Context? = null
    /**
     * Holds the Google Pay JSON used for both the readiness request and the payment request.
     */
    private var mGatewayContext: PaymentGatewayContext? = null
    internal var mPaymentMethodCreatedListener: PaymentMethodListener? = null

    override suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity) {

        mContext = activityRef
        mPaymentMethod = paymentMethod

        // The gateway key joins backend service and gateway with a slash, so backend "A" and
        // gateway "B" give "A/B". A result that is neither of the two types handled below does
        // nothing.
        when (val result = WalletRequestUtil.getGatewayContextData(serviceID, paymentMethod.backendService + "/" + paymentMethod.paymentGateway)) {

            is PaymentGatewayContext -> {
                mGatewayContext = result

                try {
                    Log.d(TAG, "fetch context for Google Pay")
                    // Only the exact string "SANDBOX" selects the test environment. Any other
                    // value, including a missing googlePayContext, selects production.
                    mGooglePaymentsClient = Wallet.getPaymentsClient(activityRef, if ("SANDBOX".equals(result.googlePayContext?.environment)) {
                        Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_TEST).build()
                    } else {
                        Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
                    })

                    val readyToPayRequest = result.googlePayContext?.isAvailableRequestData()
                    // Without readiness request data, no request is sent and the listener gets no
                    // initialization callback.
                    if (null != readyToPayRequest) {
                        mGooglePaymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(readyToPayRequest)).addOnCompleteListener(
                                OnCompleteListener { completedTask ->
                                    try {
                                        // getResult rethrows a task failure as ApiException, which
                                        // the catch below reports. A non-null readiness Boolean is
                                        // forwarded as is, and a null result produces no callback.
                                        completedTask.getResult(ApiException::class.java)?.let { completedTask ->

                                            mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, completedTask)
                                        }
                                    } catch (exception: Exception) {
                                        Log.e(TAG, "isReadyToPay failed", exception)
                                        mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, exception.message)
                                    }
                                })
                    }
                } catch (e: Exception) {
                    // Catches failures thrown while building the client or parsing the readiness
                    // JSON. Failures of the asynchronous check are reported inside the listener
                    // above.
                    Log.e(TAG, "Google Pay initialization failed")
                    e.printStackTrace()
                    mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, e.message)
                }
            }

            is APIError -> {
                val error = result
                Log.e(TAG, "Error fetching context")
                mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, error.mMessage)
            }
        }
    }

    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        mPaymentMethodCreatedListener = listener
    }

    override fun addPaymentMethod(paymentType: String) {
        // Nothing to do
    }

    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {
        // Nothing to do
    }

    /**
     * Does nothing when there is no payment data JSON or no amount. Any exception, including an
     * uninitialized client, goes to onPaymentError.
     */
    fun requestPayment(activityRef: Activity, transactionAmount: BigDecimal?) {

        try {
            val paymentDataJson = mGatewayContext?.googlePayContext?.paymentData

            if (paymentDataJson != null && transactionAmount != null) {
                val paymentDataJsonObject = JSONObject(mGatewayContext?.googlePayContext?.paymentData)

                // Defaults of FINAL, US and USD are added only when the backend JSON has no
                // transactionInfo. Backend-supplied values are left alone.
                if (!paymentDataJsonObject.has("transactionInfo")) {
                    paymentDataJsonObject.put("transactionInfo", JSONObject())
                    paymentDataJsonObject.getJSONObject("transactionInfo").put("totalPriceStatus", "FINAL")
                    paymentDataJsonObject.getJSONObject("transactionInfo").put("countryCode", "US")
                    paymentDataJsonObject.getJSONObject("transactionInfo").put("currencyCode", "USD")
                }

                // The total is always overwritten with the amount's string form, so an amount of
                // 12.50 is sent as "12.50".
                paymentDataJsonObject.getJSONObject("transactionInfo").put("totalPrice", transactionAmount.toString())
                val paymentDataRequest = PaymentDataRequest.fromJson(paymentDataJsonObject.toString())

                if (paymentDataRequest != null) {
                    // Opens the Google Pay sheet. Its outcome arrives in the activity's
                    // onActivityResult under RC_GOOGLE_PAY.
                    AutoResolveHelper.resolveTask(
                            mGooglePaymentsClient.loadPaymentData(paymentDataRequest),
                            activityRef,
                            RC_GOOGLE_PAY)
                }
            }
        } catch (e: Exception) {
            mPaymentMethodCreatedListener?.onPaymentError(e.localizedMessage)
        }
    }

    fun handleGoogleActivityResult(resultCode: Int, data: Intent?) {

        // Result codes other than these three are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A successful result with no intent or no parsable PaymentData produces no
                // callback.
                data?.let { intent ->
                    PaymentData.getFromIntent(intent)?.let { paymentData -> handlePaymentSuccess(paymentData) }
                }
            }
            // A cancel is reported as onPaymentError with a null message, which tells it apart
            // from real errors that carry a status message.
            Activity.RESULT_CANCELED -> {
                // The user canceled the payment
                mPaymentMethodCreatedListener?.onPaymentError(null)
            }
            AutoResolveHelper.RESULT_ERROR -> {
                // The API encountered a problem before a result was provided.
                AutoResolveHelper.getStatusFromIntent(data)?.let {
                    mPaymentMethodCreatedListener?.onPaymentError(it.statusMessage)
                }
            }
        }
    }

    /**
     * The new method is marked active and ephemeral. Its nonce is the full PaymentData JSON, and
     * missing template fields fall back to empty strings. Exceptions are only logged and do not
     * reach the listener.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        try {
            val tmpPaymentMethod = PaymentMethod()
            tmpPaymentMethod.paymentGateway = mPaymentMethod?.paymentGateway ?: ""
            tmpPaymentMethod.backendService = mPaymentMethod?.backendService ?: ""
            tmpPaymentMethod.tenderType = TenderTypeObject()
            tmpPaymentMethod.tenderType?.type = mPaymentMethod?.tenderType?.type ?: ""
            tmpPaymentMethod.tenderType?.nonce = paymentData.toJson()

            tmpPaymentMethod.isActive = true;
            tmpPaymentMethod.ephemeral = true;

            mPaymentMethodCreatedListener?.onPaymentMethodCreated(tmpPaymentMethod)

        } catch (e: Exception) {
            Log.e(TAG, "handlePaymentSuccess Error: $e")
        }
    }

    /**
     * The listener is registered only when configuration loads. On an APIError nothing is
     * reported.
     */
    suspend fun isGooglePaySupported(activityRef: Activity, serviceID: String?, listener: PaymentMethodListener) {

        when (val result = WalletRequestUtil.getConfigurationData(serviceID)) {

            is Configuration -> {
                setPaymentMethodListener(listener)
                setupGooglePay(result, serviceID, activityRef)
            }

            is APIError -> {
                // Failure is ignored
            }
        }
    }

    suspend fun isGooglePaySupported(activityRef: AppCompatActivity?, serviceID: String?, listener: PaymentMethodListener) {
        // A null activity makes this cast throw.
        isGooglePaySupported(activityRef as Activity, serviceID, listener)
    }

    internal suspend fun setupGooglePay(configuration: Configuration?, serviceID: String?, activityRef: Activity) {

        // Select Google_Pay from Configuration list if Available
        var googlePayWalletSelected: PaymentMethod? = null

        // Every option, gateway and tender type is scanned, and each match overwrites the previous
        // one, so the last GOOGLEPAY entry wins.
        configuration?.paymentOptions?.forEach { option ->
            option.paymentGateways?.forEach { gateway ->
                gateway.tenderTypes?.forEach { tenderType ->
                    if (tenderType.type == TenderType.GOOGLEPAY.name) {
                        googlePayWalletSelected = PaymentMethod()
                        googlePayWalletSelected?.backendService = option.backendService?.type ?: ""
                        googlePayWalletSelected?.paymentGateway = gateway.type
                        googlePayWalletSelected?.tenderType = tenderType
                    }
                }
            }
        }

        // When no GOOGLEPAY tender type exists, the listener gets a failed initialization with a
        // null method and an empty message.
        if (googlePayWalletSelected != null)
            initialize(serviceID, googlePayWalletSelected, activityRef)
        else
            mPaymentMethodCreatedListener?.onInitializationComplete(null, false, "")
    }
}
