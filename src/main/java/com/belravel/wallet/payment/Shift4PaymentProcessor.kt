/*
 * Tokenizes a card by posting it to the i4go URL from the Shift4 gateway context and reports every
 * outcome to one registered listener. initialize fetches that gateway context for the payment
 * method's backend and gateway. setPaymentInformation then posts the card fields with the
 * context's access block. createPaymentMethod turns a parsed success reply into a new
 * PaymentMethod carrying the returned uniqueId as its nonce. Callers learn results only through
 * PaymentMethodListener, so the listener must be set on the shared instance before initialize to
 * see the initialization result.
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
import com.belravel.wallet.core.data.paymentgateway.shift4.Shift4TokenResponse
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.network.OkHttpRequestUtil
import com.belravel.wallet.core.network.WalletRequestUtil

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Response

private const val TAG = "Shift4"
/**
 * The private constructor leaves the companion's instance as the only way to obtain a processor,
 * so all state below is shared by every caller.
 */
class Shift4PaymentProcessor private constructor(): PaymentProcessor {

    /**
     * The fields are filled by initialize and setPaymentMethodListener and are read later by the
     * request callbacks.
     */
    private var mContext: Context? = null
    private var mPaymentMethod: PaymentMethod? = null
    private var mGatewayContext: PaymentGatewayContext? = null
    private var mPaymentMethodCreatedListener: PaymentMethodListener? = null

    companion object {
        /**
         * Assigned on the first read of instance, so later reads return the same processor that
         * holds the listener.
         */
        private var sInstance: Shift4PaymentProcessor? = null

        // Returns the stored instance, or stores and returns a new one when none is stored
        val instance: Shift4PaymentProcessor
            get() = sInstance ?: Shift4PaymentProcessor().also { sInstance = it }
    }

    /**
     * Fetches context for a path built from the method, e.g. backendService "svc" and
     * paymentGateway "SHIFT4" give "svc/SHIFT4"; the outcome goes to the listener with a success
     * flag.
     */
    override suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity) {
        mContext = activityRef.applicationContext
        mPaymentMethod = paymentMethod

        val path = "${paymentMethod.backendService}/${paymentMethod.paymentGateway}"

        val result = WalletRequestUtil.getGatewayContextData(serviceID, path)

        // A null result stores nothing and fires no callback, so the listener is never told
        // initialization ended.
        if (result != null) {
            if (result is PaymentGatewayContext) {
                mGatewayContext = result
                val type = paymentMethod.tenderType?.type
                mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, true)
            } else {
                // Any result that is not a PaymentGatewayContext is treated as an APIError, and
                // its message is passed with the failure flag.
                val error = result as APIError
                Log.e(TAG, "Error fetching context")
                mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, error.mMessage)
            }
        }
    }

    /**
     * Only logs for every tender type and sends no request or callback; TenderType.valueOf throws
     * for names outside the enum.
     */
    override fun addPaymentMethod(paymentType: String) {
        when (TenderType.valueOf(paymentType)) {
            TenderType.OPENLOOP -> {
                Log.v(TAG, "Credit Cards are handled differently")
            }
            else -> {
                Log.v(TAG, "This payment type cant be added")
            }
        }
    }

    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {

        // Without a stored context from a successful initialize, or without card data, nothing is
        // sent and no listener call is made.
        mGatewayContext?.let {

            val context = it.shift4Context

            if (context != null && paymentInfo != null) {

                val client = OkHttpClient()
                val requestUtil = OkHttpRequestUtil(client)

                val headers   = HashMap<String,String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"

                // The month and year are passed through toInt before being added, and the access
                // block comes from the fetched Shift4 context.
                val formBody = FormBody.Builder()
                    .add("fuseaction", "api.jsonPostCardEntry")
                    .add("i4go_accessblock", context.i4goAccessBlock)
                    .add("i4go_cardnumber", paymentInfo.cardNumber)
                    .add("i4go_expirationmonth", paymentInfo.expirationMonth.toInt().toString())
                    .add("i4go_expirationyear", paymentInfo.expirationYear.toInt().toString())
                    .add("i4go_cvv2code", paymentInfo.cvv)
                    .add("i4go_postalcode", paymentInfo.postalCode)
                    .build()

                requestUtil.createRequest(context.i4goUrl, formBody, headers, null, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e(TAG, "Tokenization failed")
                        mPaymentMethodCreatedListener?.onPaymentError(e.message)
                    }

                    // The body is read once into a string; an empty or missing body gives the
                    // generic error whatever the status.
                    override fun onResponse(call: Call, response: Response) {
                        val body = response.body
                        val stringResponse = body?.string()
                        if (!stringResponse.isNullOrEmpty()) {
                            if (response.isSuccessful) {
                                val responseType = object : TypeToken<Shift4TokenResponse>() {}.type
                                val jsonResponse = Gson().fromJson<Shift4TokenResponse>(stringResponse, responseType)
                                // A null parse result creates nothing and calls no listener
                                // method.
                                if (jsonResponse != null) {
                                    createPaymentMethod(jsonResponse)
                                }
                            } else {
                                val responseType = object : TypeToken<Shift4TokenResponse>() {}.type
                                // A failed status still carries JSON with responseText; malformed
                                // JSON gives the generic message, and return leaves onResponse.
                                val jsonResponse = try {
                                    Gson().fromJson<Shift4TokenResponse>(stringResponse, responseType)
                                } catch (e: JsonSyntaxException) {
                                    mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                                    return
                                }
                                // A null parse result here reports a null error message.
                                mPaymentMethodCreatedListener?.onPaymentError(jsonResponse?.responseText)
                            }
                        } else {
                            mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                        }
                    }
                })
            }
        }
    }

    /**
     * Copies gateway, backend and tender type from the method stored by initialize, using "" where
     * unset, and puts the token in the new tender type's nonce.
     */
    private fun createPaymentMethod(paymentMethodToken: Shift4TokenResponse?) {

        if (paymentMethodToken != null) {

            val token = paymentMethodToken.uniqueId

            val paymentMethod = PaymentMethod()

            paymentMethod.paymentGateway = mPaymentMethod?.paymentGateway ?: ""
            paymentMethod.backendService = mPaymentMethod?.backendService ?: ""

            paymentMethod.tenderType = TenderTypeObject()
            paymentMethod.tenderType?.apply {
                type = mPaymentMethod?.tenderType?.type ?: ""
            }
            paymentMethod.tenderType?.nonce = token

            mPaymentMethodCreatedListener?.onPaymentMethodCreated(paymentMethod)
        }
    }
    
    /**
     * The listener is held by the shared instance, so a later call replaces it for all callers.
     */
    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        mPaymentMethodCreatedListener = listener
    }
}
