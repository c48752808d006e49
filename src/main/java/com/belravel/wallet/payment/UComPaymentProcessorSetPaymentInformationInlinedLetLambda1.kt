/*
 * Handles the HTTP outcome of a credit card tokenization request started by setPaymentInformation.
 * It uses the same rules as the gift card callback. An I/O failure forwards the exception message.
 * An absent or empty body gives a fixed retry message. A 2xx response parses the token and asks
 * the processor to build the PaymentMethod with the UComContext captured at request time. A
 * non-2xx response forwards the server error message, or the fixed message when that body cannot
 * be parsed.
 */
package com.belravel.wallet.payment

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.context.UComContext
import com.belravel.wallet.core.data.paymentgateway.ucom.UComErrorResponse
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationResponse

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UComPaymentProcessorSetPaymentInformationInlinedLetLambda1(
    private val uComContext: UComContext,
    private val processor: UComPaymentProcessor,
    private val paymentInfo: PaymentInformation
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("uCom", "Tokenization failed")
        processor.mPaymentMethodCreatedListener?.onPaymentError(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // OkHttp bodies are one-shot streams, so the text is read once here and reused below.
        val json = response.body?.string()
        if (json == null || json.isEmpty()) {
            processor.mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
        } else {
            if (response.isSuccessful) {
                val type: Type = object : TypeToken<UComTokenizationResponse>() {}.type
                val tokenizationResponse = Gson().fromJson<UComTokenizationResponse>(json, type)
                // A null parse result, for example from the literal body "null", ends silently
                // with no listener call.
                if (tokenizationResponse != null) {
                    processor.createPaymentMethod(uComContext, tokenizationResponse)
                }
            } else {
                val type: Type = object : TypeToken<UComErrorResponse>() {}.type
                // JsonParseException is caught only for error bodies; the returned value itself
                // may still be null, so its message is read with a safe call.
                val ucomErrorResponse = try {
                    Gson().fromJson<UComErrorResponse>(json, type)
                } catch (e: JsonParseException) {
                    processor.mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                    return
                }
                processor.mPaymentMethodCreatedListener?.onPaymentError(ucomErrorResponse?.message)
            }
        }
    }
}
