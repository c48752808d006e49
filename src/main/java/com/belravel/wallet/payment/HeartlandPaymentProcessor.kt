/*
 * Turns card details into a Heartland token and reports the result as a PaymentMethod through a
 * listener. initialize must run first. It fetches the PaymentGatewayContext, whose token type,
 * public key and token service URL setPaymentInformation later uses to build and send the
 * tokenization request. The HTTP response is handled in a callback that either builds a
 * PaymentMethod from the returned token or reports an error message. All state lives on one shared
 * instance, so the listener set through setPaymentMethodListener receives every callback until it
 * is replaced.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.paymentgateway.heartland.HeartlandPaymentMethod
import com.belravel.wallet.core.data.paymentgateway.heartland.HeartlandTokenizationError
import com.belravel.wallet.core.data.paymentgateway.heartland.HeartlandTokenizationRequest
import com.belravel.wallet.core.data.paymentgateway.heartland.HeartlandTokenizationResponse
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

private const val TAG: String = "Heartland"

/**
 * The private constructor leaves the companion's instance property as the only way in, so every
 * caller shares the same context, payment method and listener.
 */
class HeartlandPaymentProcessor private constructor() : PaymentProcessor {

    private var mContext: Context? = null
    private var mGatewayContext: PaymentGatewayContext? = null
    /**
     * The template whose gateway, backend service and tender type are copied into each
     * PaymentMethod built after tokenizing.
     */
    private var mPaymentMethod: PaymentMethod? = null
    private var mPaymentMethodCreatedListener: PaymentMethodListener? = null
    private var mCardHolderName: String = ""

    /**
     * Register the listener before calling this, or the completion callback has nowhere to go.
     */
    override suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity) {
        mContext = activityRef.applicationContext
        mPaymentMethod = paymentMethod
        // The gateway context is looked up by a key made of the two fields joined with a slash, so
        // backend "a" and gateway "b" give "a/b".
        val parameter = paymentMethod.backendService + "/" + paymentMethod.paymentGateway
        val result = WalletRequestUtil.getGatewayContextData(serviceID, parameter)
        // Success replaces the stored context, while a failed lookup leaves any earlier context in
        // place.
        if (result is PaymentGatewayContext) {
            mGatewayContext = result
            paymentMethod.tenderType?.type
            mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, true)
        } else if (result != null) {
            val error = result as APIError
            Log.e(TAG, "Error fetching context")
            mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, error.mMessage)
        }
    }

    /**
     * valueOf throws IllegalArgumentException for a name that is not a TenderType constant.
     * OPENLOOP returns without action because cards are tokenized through setPaymentInformation.
     */
    override fun addPaymentMethod(paymentType: String) {
        val tenderType = TenderType.valueOf(paymentType)
        when (tenderType) {
            TenderType.PAYPAL -> addPayPal()
            TenderType.VENMO -> addVenmo()
            TenderType.OPENLOOP -> {
                Log.v(TAG, "Credit Cards are handled differently")
                return
            }
            else -> {
                Log.v(TAG, "This payment type cant be added")
                return
            }
        }
    }

    /**
     * A null paymentInfo does nothing and notifies no one, and paymentType is not read here.
     */
    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {
        try {
            paymentInfo?.let { paymentCardDetailsModel ->
                Log.d(TAG, "Tokenize card")
                mCardHolderName = paymentCardDetailsModel.cardholderName
                //create payment request
                val tokenizationRequest = HeartlandTokenizationRequest()
                // This stays null if initialize has not succeeded.
                tokenizationRequest.tokenType = mGatewayContext?.tokenType
                tokenizationRequest.paymentMethod = HeartlandPaymentMethod()
                tokenizationRequest.paymentMethod?.cardNumber = paymentCardDetailsModel.cardNumber
                tokenizationRequest.paymentMethod?.cvc = paymentCardDetailsModel.cvv
                // Parsing to Int and back drops leading zeros, so "07" is sent as "7". A
                // non-numeric value throws NumberFormatException, which the catch below reports
                // through onPaymentError.
                tokenizationRequest.paymentMethod?.expiryMonth =
                    paymentCardDetailsModel.expirationMonth.toInt().toString()
                tokenizationRequest.paymentMethod?.expiryYear =
                    paymentCardDetailsModel.expirationYear.toInt().toString()
                tokenizationRequest.paymentMethod?.postalCode = paymentCardDetailsModel.postalCode
                // If no gateway context was stored, tokenizePaymentMethod does nothing and the
                // listener hears nothing.
                tokenizePaymentMethod(tokenizationRequest)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mPaymentMethodCreatedListener?.onPaymentError(e.message)
        }
    }

    private fun tokenizePaymentMethod(body: HeartlandTokenizationRequest) {
        // The gateway's public key is sent as a Basic authorization header.
        mGatewayContext?.let { serverToken ->
            try {
                // A new OkHttpClient is created for every tokenization request.
                val client = OkHttpClient()
                val requestUtil = OkHttpRequestUtil(client)
                val headers: MutableMap<String, String> = mutableMapOf()
                if(!serverToken.publicKey.isNullOrEmpty()) {
                    headers["Authorization"] = "Basic ".plus(Base64.encodeToString(serverToken.publicKey.toByteArray(), Base64.NO_WRAP))
                    Log.d(TAG, "Authorization header set")
                }
                // The request object is serialized with Gson, so the field names of
                // HeartlandTokenizationRequest decide the JSON that is sent.
                val jsonBody = Gson().toJson(body).toByteArray()
                requestUtil.createRequest(serverToken.tokenServiceUrl.toString(), jsonBody, headers, null, callback = object :
                    Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // A successful status with an empty or missing body is reported with the
                        // generic error text.
                        if (response.isSuccessful) {
                            val responseBodyString = response.body?.string()
                            Log.d(TAG, "Tokenization success $responseBodyString")
                            if(!responseBodyString.isNullOrEmpty()) {
                                val type = object : TypeToken<HeartlandTokenizationResponse>() {}.type
                                val tokenizationResponse: HeartlandTokenizationResponse? =
                                    Gson().fromJson(responseBodyString, type)
                                // The request's expiry and postal code overwrite those in the
                                // parsed response, so the PaymentMethod carries what the user
                                // entered.
                                tokenizationResponse?.paymentMethod?.expiryMonth = body.paymentMethod?.expiryMonth
                                tokenizationResponse?.paymentMethod?.expiryYear = body.paymentMethod?.expiryYear
                                tokenizationResponse?.paymentMethod?.postalCode = body.paymentMethod?.postalCode
                                createPaymentMethod(tokenizationResponse)
                            } else {
                                mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                            }
                        } else {
                            // On a failed status, the gateway's own message is passed on when the
                            // body parses and has a non-blank message; otherwise the generic text
                            // is sent.
                            val errorResponseString = response.body?.string()
                            if(!errorResponseString.isNullOrEmpty()) {
                                val type = object : TypeToken<HeartlandTokenizationError>() {}.type
                                // Malformed JSON becomes null here, so it falls through to the
                                // generic message instead of throwing out of the callback.
                                val tokenizationErrorResponse: HeartlandTokenizationError? = try {
                                    Gson().fromJson(errorResponseString, type)
                                } catch (e: JsonSyntaxException) {
                                    null
                                }
                                if (!tokenizationErrorResponse?.message.isNullOrBlank()){
                                    mPaymentMethodCreatedListener?.onPaymentError(tokenizationErrorResponse?.message)
                                } else {
                                    mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                                }
                            } else {
                                mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                            }
                        }
                    }

                    // Network-level failures such as timeouts or unreachable hosts arrive here
                    // instead of in onResponse.
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e(TAG, "Tokenization failed")
                        mPaymentMethodCreatedListener?.onPaymentError(e?.message)
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "Error sending request")
                e.printStackTrace()
                mPaymentMethodCreatedListener?.onPaymentError(e.message)
            }
        }
    }

    /**
     * A null token produces no callback. Otherwise its tokenValue becomes the nonce of a new
     * PaymentMethod modelled on the one given to initialize.
     */
    private fun createPaymentMethod(paymentMethodToken: HeartlandTokenizationResponse?) {
        paymentMethodToken?.let {
            Log.d(TAG, "Create payment object")
            val nonce = paymentMethodToken.tokenValue
            val paymentMethodToAdd = PaymentMethod()
            paymentMethodToAdd.paymentGateway = mPaymentMethod?.paymentGateway ?: ""
            paymentMethodToAdd.backendService = mPaymentMethod?.backendService ?: ""
            paymentMethodToAdd.tenderType = TenderTypeObject()
            paymentMethodToAdd.tenderType?.type = mPaymentMethod?.tenderType?.type ?: ""
            paymentMethodToAdd.tenderType?.nonce = nonce
            paymentMethodToAdd.tenderType?.metaData = TenderTypeMetaData()
            paymentMethodToAdd.tenderType?.metaData?.redactedCardNumber =
                paymentMethodToken.paymentMethod?.cardNumber
            // Month and year are joined with a slash, and a missing part prints as the text
            // "null".
            paymentMethodToAdd.tenderType?.metaData?.expiryDate =
                "${paymentMethodToken.paymentMethod?.expiryMonth}/${paymentMethodToken.paymentMethod?.expiryYear}"
            paymentMethodToAdd.tenderType?.metaData?.postalCode =  paymentMethodToken.paymentMethod?.postalCode
            mPaymentMethodCreatedListener?.onPaymentMethodCreated(paymentMethodToAdd)
        }
    }


    /**
     * Passing null stops all further callbacks, because every notification goes through this one
     * stored field.
     */
    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        mPaymentMethodCreatedListener = listener
    }

    private fun addVenmo() {

    }

    private fun addPayPal() {

    }


    companion object {
        private var sInstance: HeartlandPaymentProcessor? = null

        /**
         * The instance is created on first access and reused afterwards.
         */
        val instance: HeartlandPaymentProcessor
            get() = sInstance ?: HeartlandPaymentProcessor().also { sInstance = it }
    }
}
