/*
 * Saves a card as a payment method by sending it to a gateway's tokenization service and reports
 * every outcome through a listener. First, initialize fetches a gateway context, which holds the
 * token service URL and the access token, and stores it with the template payment method. Next,
 * setPaymentInformation builds a tokenization request from the card details and posts it. A
 * successful response is parsed into a token and becomes a new PaymentMethod that copies its
 * gateway, backend and tender type from the stored template. Set the listener before calling the
 * other methods, since results reach callers only through it, and call initialize before
 * setPaymentInformation, because tokenization needs the stored gateway context.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.paymentgateway.freedompay.FreedomPayCreateTokenRequest
import com.belravel.wallet.core.data.paymentgateway.freedompay.FreedomPayPaymentMethodToken
import com.belravel.wallet.core.data.paymentgateway.freedompay.TokenizationErrors
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeMetaData
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.network.OkHttpRequestUtil
import com.belravel.wallet.core.network.WalletRequestUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

private const val TAG = "FreedomPay"
/**
 * Callers get the only instance through getInstance, so every caller shares these fields, and a
 * later initialize replaces the context and template used by tokenization.
 */
class FreedomPayPaymentProcessor private constructor() :
    PaymentProcessor {

    private var mContext: Context? = null
    /**
     * Set only when the backend returns a gateway context. Until it is set, tokenizePaymentMethod
     * neither sends a request nor calls the listener.
     */
    private var mGatewayContext : PaymentGatewayContext? = null
    private var mPaymentMethodCreatedListener: PaymentMethodListener? = null
    /**
     * Template whose gateway, backend service and tender type are copied into each payment method
     * built from a token.
     */
    private var mPaymentMethod: PaymentMethod? = null
    private var mCardHolderName: String = ""
    companion object {
        private var sInstance: FreedomPayPaymentProcessor? = null

        /**
         * Created lazily on the first call and reused on every call after that.
         */
        fun getInstance() = sInstance ?: FreedomPayPaymentProcessor().also { sInstance = it }
    }

    override suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity) {
        mContext = activityRef.applicationContext
        mPaymentMethod = paymentMethod
        // The context is fetched from the backend service joined with the gateway name, so "svc"
        // and "gw" give "svc/gw".
        val url = "${paymentMethod.backendService}/${paymentMethod.paymentGateway}"
        val gateWayContext = WalletRequestUtil.getGatewayContextData(serviceID, url)
        // A null result calls no listener, and neither does a result that is neither a context nor
        // an APIError.
        gateWayContext?.let {
            when (it) {
                is PaymentGatewayContext -> {
                    mGatewayContext = gateWayContext as PaymentGatewayContext
                    paymentMethod.tenderType?.type
                    mPaymentMethodCreatedListener?.onInitializationComplete(
                        paymentMethod = paymentMethod,
                        success = true
                    )
                }
                is APIError -> {
                    Log.e(TAG, "Error fetching context")
                    // On failure the listener gets success = false along with the API error's
                    // message.
                    mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod = paymentMethod, success = false, it.mMessage)}
                else -> {}
            }
        }
    }

    override fun addPaymentMethod(paymentType: String) {
        // valueOf throws IllegalArgumentException for a name that is not a TenderType constant,
        // and this method does not catch it.
        when (TenderType.valueOf(paymentType)) {
            TenderType.PAYPAL -> addPayPal()
            TenderType.VENMO -> addVenmo()
            // Cards are saved through setPaymentInformation, not through this method.
            TenderType.OPENLOOP -> {
                Log.v(TAG, "Credit Cards are handled differently")
            }
            else ->  Log.v(TAG, "This payment type cant be added")
        }
    }

    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {
        // A null paymentInfo does nothing and calls no listener.
        paymentInfo?.let {
            try {
                Log.d(TAG, "Tokenize card")
                mCardHolderName = paymentInfo.cardholderName
                val freedomPayCreateTokenRequest = FreedomPayCreateTokenRequest().apply {
                    nameOnCard = paymentInfo.cardholderName
                    saveOnFile = true
                    cardNumber = paymentInfo.cardNumber
                    cvv = paymentInfo.cvv
                    cvvVerificationRequired = true
                    // Parsing and re-printing removes leading zeros, so "07" becomes "7". A value
                    // that is not numeric throws NumberFormatException, which the catch below
                    // reports as a payment error.
                    this.expiryMonth = paymentInfo.expirationMonth.toInt().toString()
                    this.expiryYear = paymentInfo.expirationYear.toInt().toString()
                }
                tokenizePaymentMethod(freedomPayCreateTokenRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                mPaymentMethodCreatedListener?.onPaymentError(errorMessage = e.message)
            }
        }
    }

    /**
     * Posts the request body as JSON to the context's token service URL. Success leads to
     * createPaymentMethod, and each failure path calls onPaymentError with a message.
     */
    private fun tokenizePaymentMethod(body: FreedomPayCreateTokenRequest) {
        mGatewayContext?.let { gatewayContext ->
            try {
                val client = OkHttpClient()
                val okHttpRequestUtil = OkHttpRequestUtil(client)
                // The Authorization header is added only when there is an access token. Token type
                // "Bearer" and token "abc" give "Bearer abc".
                val headers = mutableMapOf<String, String>().apply {
                    if (!gatewayContext.accessToken.isNullOrEmpty()) {
                        this["Authorization"] = "${gatewayContext.tokenType} ${gatewayContext.accessToken}"
                    }
                }
                okHttpRequestUtil.createRequest(
                    path = gatewayContext.tokenServiceUrl,
                    postBody = Gson().toJson(body).toByteArray(),
                    headers = headers,
                    query = null,
                    callback = object : Callback {
                        override fun onResponse(call: Call, response: Response) {
                            if (response.isSuccessful) {
                                // The body string is read once per response and then used for both
                                // logging and parsing.
                                val tokenResponseJsonString = response.body?.string()
                                Log.d(TAG, "Tokenization success $tokenResponseJsonString")
                                // An empty successful body is reported as a generic error instead
                                // of being parsed.
                                if (!tokenResponseJsonString.isNullOrEmpty()) {
                                    val type = object : TypeToken<FreedomPayPaymentMethodToken?>() {}.type
                                    val paymentMethodToken = Gson().fromJson<FreedomPayPaymentMethodToken>(
                                        tokenResponseJsonString,
                                        type
                                    )
                                    createPaymentMethod(paymentMethodToken)
                                } else {
                                    mPaymentMethodCreatedListener?.onPaymentError(
                                        errorMessage = "Error adding payment method. Please try again later"
                                    )
                                }
                            } else {
                                val errorResponseJsonString = response.body?.string()
                                if (!errorResponseJsonString.isNullOrEmpty()) {
                                    val type = object : TypeToken<TokenizationErrors?>() {}.type
                                    // Error JSON that cannot be parsed becomes null, which leads
                                    // to the generic message below.
                                    val tokenErrorsResponse = try {
                                        Gson().fromJson<TokenizationErrors>(
                                            errorResponseJsonString,
                                            type
                                        )
                                    } catch (e: JsonSyntaxException) {
                                        null
                                    }
                                    // A null or blank message from the service falls back to the
                                    // generic text. Otherwise the service's own message is passed
                                    // on.
                                    if (tokenErrorsResponse?.message.isNullOrBlank()) {
                                        mPaymentMethodCreatedListener?.onPaymentError(
                                            errorMessage = "Error adding payment method. Please try again later"
                                        )
                                    } else {
                                        mPaymentMethodCreatedListener?.onPaymentError(
                                            errorMessage = tokenErrorsResponse?.message ?: errorResponseJsonString
                                        )
                                    }
                                } else {
                                    mPaymentMethodCreatedListener?.onPaymentError(
                                        errorMessage = "Error adding payment method. Please try again later"
                                    )
                                }
                            }
                        }

                        // Transport failures such as lost connectivity pass the IOException's
                        // message to the listener.
                        override fun onFailure(call: Call, e: IOException) {
                            Log.e(TAG, "Tokenization failed")
                            mPaymentMethodCreatedListener?.onPaymentError(e.message)
                        }
                    }
                )
            } catch (e: Exception) {
                Log.e(TAG, "Error sending request")
                e.printStackTrace()
                mPaymentMethodCreatedListener?.onPaymentError(e.message)
            }
        }
    }

    private fun createPaymentMethod(paymentMethodToken: FreedomPayPaymentMethodToken?) {
        // A null token, for example from a body that parses to JSON null, builds nothing and calls
        // no listener.
        paymentMethodToken?.let {
            Log.d(TAG, "Create payment object")
            val token = it.token
            val paymentMethod = PaymentMethod().apply {
                // Any of these template fields that is missing becomes an empty string.
                this.paymentGateway = mPaymentMethod?.paymentGateway ?: ""
                this.backendService = mPaymentMethod?.backendService ?: ""
                this.tenderType = TenderTypeObject().apply {
                    this.type = mPaymentMethod?.tenderType?.type ?: ""
                }
                // tenderType here is the new object assigned just above, so the token is stored as
                // its nonce.
                tenderType?.nonce = token
                tenderType?.metaData = TenderTypeMetaData()
                tenderType?.metaData?.name = it.nameOnCard
                tenderType?.metaData?.creditCardType = it.cardType
                tenderType?.metaData?.redactedCardNumber = it.maskedCardNumber
                // A missing preference flag leaves the method inactive.
                isActive = it.isPreferred ?: false
            }
            mPaymentMethodCreatedListener?.onPaymentMethodCreated(paymentMethod)
        }
    }

    /**
     * The new listener replaces the old one. Passing null means later outcomes reach no one.
     */
    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        mPaymentMethodCreatedListener = listener
    }

    private fun addPayPal() {
    }

    private fun addVenmo() {
    }
}
