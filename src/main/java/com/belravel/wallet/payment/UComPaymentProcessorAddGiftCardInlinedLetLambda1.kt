/*
 * Receives the HTTP outcome of a gift card tokenization request and turns it into one listener
 * call on the processor. A network failure forwards the exception message. A missing or empty
 * body, or an error body that is not valid JSON, sends a fixed retry message. A successful status
 * parses a UComTokenizationResponse and passes it to createPaymentMethod with the stored context.
 * Any other status forwards the message field of the parsed UComErrorResponse.
 */
package com.belravel.wallet.payment

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belravel.paymentform.data.model.GiftCardInformation
import com.belravel.wallet.core.data.context.UComContext
import com.belravel.wallet.core.data.paymentgateway.ucom.UComErrorResponse
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationResponse

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UComPaymentProcessorAddGiftCardInlinedLetLambda1(
    private val uComContext: UComContext,
    private val processor: UComPaymentProcessor,
    private val giftCardInformation: GiftCardInformation
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Log.e("uCom", "Tokenization failed")
        processor.mPaymentMethodCreatedListener?.onPaymentError(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // The body can be read only once, so this string is the single copy used by both branches.
        val json = response.body?.string()
        if (json == null || json.isEmpty()) {
            processor.mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
        } else {
            if (response.isSuccessful) {
                val type: Type = object : TypeToken<UComTokenizationResponse>() {}.type
                val tokenizationResponse = Gson().fromJson<UComTokenizationResponse>(json, type)
                // If Gson yields null, for example for a body of "null", no listener is called.
                if (tokenizationResponse != null) {
                    processor.createPaymentMethod(uComContext, tokenizationResponse)
                }
            } else {
                val type: Type = object : TypeToken<UComErrorResponse>() {}.type
                // Only the error-body parse is guarded; malformed JSON there ends with the generic
                // message.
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
