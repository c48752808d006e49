/*
 * Tokenizes card details through the Authorize.Net Accept SDK and turns the resulting token into a
 * wallet PaymentMethod. Callers get the single shared instance from the companion object, set a
 * listener, call initialize to fetch the gateway context, and then call setPaymentInformation to
 * encrypt a card. initialize stores the Context, PaymentMethod and gateway context that the later
 * calls read, so tokenizing does nothing until initialize has succeeded. Results reach the caller
 * only through the PaymentMethodListener, as an initialization status, an error message, or a new
 * PaymentMethod whose tender type carries the token as its nonce.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.util.Log
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.network.WalletRequestUtil
import net.authorize.acceptsdk.AcceptSDKApiClient
import net.authorize.acceptsdk.datamodel.merchant.ClientKeyBasedMerchantAuthentication
import net.authorize.acceptsdk.datamodel.transaction.CardData
import net.authorize.acceptsdk.datamodel.transaction.TransactionObject
import net.authorize.acceptsdk.datamodel.transaction.TransactionType
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback
import net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse

private const val TAG = "AuthorizeDotNet"

/**
 * The private constructor means instances come only from the companion's instance property, and
 * every field stays null until setPaymentMethodListener or initialize assigns it.
 */
class AuthorizeDotNetPaymentProcessor private constructor(): PaymentProcessor {
    private var mContext: Context? = null
    private var mPaymentMethod: PaymentMethod? = null
    private var mGatewayContext: PaymentGatewayContext? = null
    private var mPaymentMethodCreatedListener : PaymentMethodListener? = null

    override suspend fun initialize(
        serviceID: String?,
        paymentMethod: PaymentMethod,
        activityRef: Activity
    ) {
        // The application context of the activity is kept as the Context later given to the SDK builder.
        mContext = activityRef.applicationContext
        mPaymentMethod = paymentMethod
        // The gateway is identified by backend service and gateway name joined with a slash, so
        // "svc" and "anet" give "svc/anet".
        val gatewayId = paymentMethod.backendService + "/" + paymentMethod.paymentGateway
        val gatewayResponse  = WalletRequestUtil.getGatewayContextData(serviceID, gatewayId)
        // A null response stores nothing and does not notify the listener.
        if (gatewayResponse != null) {
            if (gatewayResponse is PaymentGatewayContext){
                mGatewayContext = gatewayResponse
                when (paymentMethod.tenderType?.type){
                }
                mPaymentMethodCreatedListener?.onInitializationComplete(
                    paymentMethod = paymentMethod,
                    success = true
                )
            } else {
                // Any non-null response that is not a PaymentGatewayContext is cast to APIError,
                // and this cast throws ClassCastException for any other type.
                gatewayResponse as APIError
                Log.e(TAG, "Error fetching context")
                mPaymentMethodCreatedListener?.onInitializationComplete(
                    paymentMethod = paymentMethod,
                    success = false,
                    errorMessage = gatewayResponse.mMessage
                )
            }
        }
    }

    override fun addPaymentMethod(paymentType: String) {
        // valueOf throws IllegalArgumentException when the string does not exactly match a
        // TenderType constant name, and this method does not catch it.
        val paymentMethod = TenderType.valueOf(paymentType)
        when (paymentMethod){
            TenderType.PAYPAL ->{
                addPayPal()
            }
            TenderType.VENMO ->{
                addVenmo()
            }
            TenderType.OPENLOOP ->{
                // Card entry goes through setPaymentInformation instead of this method.
                Log.v(TAG, "Credit Cards are handled differently")
            }
            else -> {
                Log.v(TAG, "This payment type cant be added")
            }
        }

    }

    private fun addPayPal() {}

    private fun addVenmo() {}

    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {
        try {
            // If paymentInfo is null or initialize never stored a gateway context, the method
            // returns without notifying the listener.
            paymentInfo?.let {
                Log.d(TAG, "Tokenize card")
                mGatewayContext?.let {context ->
                    // Pad single-digit months to two digits
                    val expYrAsString =
                        if (paymentInfo.expirationMonth < 10) "0" + paymentInfo.expirationMonth else paymentInfo.expirationMonth.toString()


                    // Environment.valueOf needs the gateway context's environment string to match
                    // an SDK Environment constant name, otherwise the exception falls through to
                    // the catch below. The SDK connection timeout is 5000 milliseconds.
                    val sdk = AcceptSDKApiClient.Builder(
                        mContext,
                        AcceptSDKApiClient.Environment.valueOf(context.environment)
                    )
                        .connectionTimeout(5000)
                        .build()
                    // CardData receives the two-digit month string and the full year as text, so
                    // month 3 and year 2027 are sent as "03" and "2027".
                    sdk.getTokenWithRequest(
                        TransactionObject.createTransactionObject(TransactionType.SDK_TRANSACTION_ENCRYPTION)
                            .cardData(
                                CardData.Builder(
                                    paymentInfo.cardNumber,
                                    expYrAsString,
                                    paymentInfo.expirationYear.toString()
                                ).build()
                            )
                            .merchantAuthentication(
                                ClientKeyBasedMerchantAuthentication.createMerchantAuthentication(
                                    context.apiLoginId,
                                    context.clientKey
                                )
                            )
                            .build(),
                        object : EncryptTransactionCallback {
                            override fun onErrorReceived(errorResponse: ErrorTransactionResponse) {
                                Log.d(TAG, "token error " + errorResponse.firstErrorMessage)
                                // A null or blank SDK message is replaced with a generic retry
                                // message, so the listener always receives some text.
                                errorResponse.firstErrorMessage.messageText.also{ error ->
                                    if (error.isNullOrBlank()) {
                                        mPaymentMethodCreatedListener?.onPaymentError("Error adding payment method. Please try again later")
                                    } else {
                                        mPaymentMethodCreatedListener?.onPaymentError(error)
                                    }
                                }
                            }

                            override fun onEncryptionFinished(encryptTransactionResponse: EncryptTransactionResponse) {
                                Log.d(TAG, "token success")
                                // The encrypted data value from the SDK becomes the nonce of the
                                // new payment method.
                                createPaymentMethod(encryptTransactionResponse.dataValue)
                            }
                        })
                }

            }
        } catch (e: Exception) {
            // Only exceptions thrown while the request is built or submitted are caught here, and
            // the listener gets the exception message, which may be null.
            e.printStackTrace()
            mPaymentMethodCreatedListener?.onPaymentError(e.message)
        }
    }

    private fun createPaymentMethod(paymentMethodToken: String? ) {
        // A null token produces no payment method and no listener call.
        paymentMethodToken?.let {token ->
            Log.d(TAG, "Create payment object")
            // The new method copies the gateway, backend service and tender type from the method
            // given to initialize, and falls back to empty strings when those values are absent.
            val paymentMethod = PaymentMethod().also { paymentMethod ->
                paymentMethod.paymentGateway = this.mPaymentMethod?.paymentGateway ?: ""
                paymentMethod.backendService = this.mPaymentMethod?.backendService ?: ""
                paymentMethod.tenderType = TenderTypeObject()
                paymentMethod.tenderType?.type = this.mPaymentMethod?.tenderType?.type ?: ""
                paymentMethod.tenderType?.nonce = token
            }
            mPaymentMethodCreatedListener?.onPaymentMethodCreated(paymentMethod)
        }
    }

    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        // A null listener silences all callbacks. The listener must be set before initialize for
        // the caller to receive the initialization result.
        mPaymentMethodCreatedListener = listener
    }

    companion object {
        private var sInstance: AuthorizeDotNetPaymentProcessor? = null

        val instance: AuthorizeDotNetPaymentProcessor
            get() {
                // The instance is created on first access and the same one is returned afterwards.
                return sInstance ?: AuthorizeDotNetPaymentProcessor().also { sInstance = it }
            }
    }
}
