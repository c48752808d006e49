/*
 * Turns card or gift card details into a tokenized PaymentMethod and reports every outcome through
 * mPaymentMethodCreatedListener. initialize must run first, because it stores the Activity, the
 * template PaymentMethod and the gateway context that the later calls read. Until then,
 * launchAddVirtualCash, setPaymentInformation and addGiftCard do nothing. The two tokenizing
 * methods build a UComTokenizationRequest with RSA-encrypted fields and post it to the
 * tokenization endpoint. A separate Callback class then either calls createPaymentMethod with the
 * parsed token or forwards an error message to the listener.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.belravel.paymentform.PaymentFormSDK
import com.belravel.paymentform.data.model.GiftCardInformation
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.paymentform.ui.util.CardType
import com.belravel.wallet.core.data.context.PaymentGatewayContext
import com.belravel.wallet.core.data.context.UComContext
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationAccount
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationAccountCredit
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationAccountCreditExpirationDate
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationAccountPrepaid
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationReferenceToken
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationRequest
import com.belravel.wallet.core.data.paymentgateway.ucom.UComTokenizationResponse
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeMetaData
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.network.OkHttpRequestUtil
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.core.ui.activity.AddGiftCardIntermediateActivity
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import okhttp3.OkHttpClient

private const val TAG = "uCom"

class UComPaymentProcessor private constructor() : PaymentProcessor, AddGiftCardIntermediateActivity.AddGiftCardIntermediateActitityDelegate {

    companion object {
        /**
         * Created eagerly, so getInstance normally returns this shared object. If sInstance is set
         * to null, each getInstance call returns a new instance that is not stored here.
         */
        internal var sInstance: UComPaymentProcessor? = UComPaymentProcessor()

        fun getInstance(): UComPaymentProcessor {
            sInstance?.let {
                return it
            }
            return UComPaymentProcessor()
        }
    }

    /**
     * Internal so the Callback classes in this package can report results and errors through it.
     */
    internal var mPaymentMethodCreatedListener: PaymentMethodListener? = null
    /**
     * Template from initialize. createPaymentMethod copies its gateway, backend service and tender
     * type, and addGiftCard reads its card subtype.
     */
    private var mPaymentMethod: PaymentMethod? = null
    private var mGatewayContext: PaymentGatewayContext? = null
    private var mContext: Context? = null

    /**
     * The context URL joins backendService and paymentGateway with a slash, so "svc" and "gw" give
     * "svc/gw". A result that is neither PaymentGatewayContext nor APIError stores nothing and
     * calls no listener.
     */
    override suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity) {
        mContext = activityRef
        mPaymentMethod = paymentMethod

        val backendContextURL = paymentMethod.backendService + "/" + paymentMethod.paymentGateway
        val result = WalletRequestUtil.getGatewayContextData(serviceID, backendContextURL)
        when (result) {
            is PaymentGatewayContext -> {
                mGatewayContext = result
                paymentMethod.tenderType?.type
                mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, true)
            }
            is APIError -> {
                Log.e("uCom", "Error fetching context")
                mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, false, result.mMessage)
            }
        }
    }

    /**
     * TenderType.valueOf throws IllegalArgumentException for a name that is not a TenderType
     * constant. Only VIRTUAL_CASH starts a flow; any other valid type is just logged.
     */
    override fun addPaymentMethod(paymentType: String) {
        when (TenderType.valueOf(paymentType)) {
            TenderType.VIRTUAL_CASH -> launchAddVirtualCash()
            else -> { Log.v("uCom", "This payment type cant be added") }
        }
    }

    /**
     * Wraps the payment form's gift card intent inside AddGiftCardIntermediateActivity, keyed by
     * the gateway name. This class implements that activity's delegate, whose overrides are
     * addGiftCard and cancelledAddGiftCard below.
     */
    fun launchAddVirtualCash() {
        mContext?.let { context ->
            mPaymentMethod?.let { paymentMethod ->

                val addGiftCardIntent = PaymentFormSDK.getGiftCardIntent(context)
                addGiftCardIntent.putExtra("com.belravel.paymentform.ui.AddGiftCardActivity.EnableScanning", paymentMethod.tenderType?.metaData?.allowScan)
                val intent = AddGiftCardIntermediateActivity.getIntent(context, paymentMethod.paymentGateway, addGiftCardIntent)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Needs both the uCom context from initialize and non-null paymentInfo; if either is missing,
     * no request is sent and no listener is called.
     */
    override fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String) {
        mGatewayContext?.uComContext?.let { context ->
            paymentInfo?.let { pInfo ->
                val okHttpClient = OkHttpClient()
                val requestUtil = OkHttpRequestUtil(okHttpClient)

                val request = UComTokenizationRequest()
                request.fdCustomerId = context.customerId
                request.referenceToken = UComTokenizationReferenceToken()
                request.referenceToken?.tokenType = "CLAIM_CHECK_NONCE"
                request.account = UComTokenizationAccount()
                request.account?.type = "CREDIT"
                request.account?.credit = UComTokenizationAccountCredit()
                request.account?.credit?.cardNumber = base64Encrypt(context, pInfo.cardNumber)

                // Card brand is derived from the card number; any brand outside these four is sent
                // as "OTHER".
                val cardCertName = when (CardType.fromCardNumber(pInfo.cardNumber)) {
                    CardType.Visa -> "VISA"
                    CardType.MasterCard -> "MASTERCARD"
                    CardType.AMEX -> "AMEX"
                    CardType.Discover -> "DISCOVER"
                    else -> null
                }
                request.account?.credit?.cardType = cardCertName ?: "OTHER"

                request.account?.credit?.nameOnCard = pInfo.cardholderName
                request.account?.credit?.securityCode = base64Encrypt(context, pInfo.cvv)
                request.account?.credit?.expiryDate = UComTokenizationAccountCreditExpirationDate()
                // Month is zero-padded before encryption, so 3 becomes "03".
                request.account?.credit?.expiryDate?.month = base64Encrypt(context, String.format(Locale.US, "%02d", pInfo.expirationMonth))
                // Year is reduced to two digits, so 2027 gives "27" and 2005 gives "05". A null
                // year throws before any request is built.
                request.account?.credit?.expiryDate?.year = base64Encrypt(context, String.format(Locale.US, "%02d", pInfo.expirationYear!! - 2000))

                // Each request gets a fresh random Client-Request-Id and a Timestamp in epoch
                // milliseconds.
                val requestHeaders: MutableMap<String, String> = HashMap()
                requestHeaders["Api-Key"] = context.tokenizationApiKey
                requestHeaders["Authorization"] = "Bearer " + context.tokenizationOAuthToken
                requestHeaders["Client-Request-Id"] = UUID.randomUUID().toString()
                requestHeaders["Timestamp"] = System.currentTimeMillis().toString()

                // The JSON body goes to tokenizationBaseUrl plus "/v1/account-tokens". The outcome
                // arrives in the Callback object, which holds the same context needed by
                // createPaymentMethod.
                requestUtil.createRequest(
                    context.tokenizationBaseUrl + "/v1/account-tokens",
                    Gson().toJson(request).toByteArray(),
                    requestHeaders,
                    null,
                    UComPaymentProcessorSetPaymentInformationInlinedLetLambda1(context, this, pInfo))
            }
        }
    }

    /**
     * Decodes the Base64 public key as an X.509 SubjectPublicKeyInfo and encrypts the UTF-8 bytes
     * of value with RSA PKCS#1 v1.5 padding. It returns Base64 with no line breaks. The key is
     * parsed on every call. Because the padding is random, the same input gives different
     * ciphertext each time. The input must be at most the key size in bytes minus 11.
     */
    fun base64Encrypt(uComContext: UComContext, value: String): String {
        val keySpecX509 = X509EncodedKeySpec(Base64.decode(uComContext.tokenizationPublicKey, Base64.DEFAULT))
        val kf = KeyFactory.getInstance("RSA")
        val pubKey = kf.generatePublic(keySpecX509)
        val cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)

        return Base64.encodeToString(cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * Called from the Callback classes. The token id becomes the tender type nonce. Fields missing
     * from the template fall back to empty strings.
     */
    fun createPaymentMethod(context: UComContext, tokenizationResponse: UComTokenizationResponse) {
        Log.d("uCom", "Create payment object")
        val paymentMethod = PaymentMethod()
        paymentMethod.paymentGateway = mPaymentMethod?.paymentGateway ?: ""
        paymentMethod.backendService = mPaymentMethod?.backendService ?: ""
        paymentMethod.tenderType = TenderTypeObject()
        paymentMethod.tenderType?.type = mPaymentMethod?.tenderType?.type ?: ""
        paymentMethod.tenderType?.nonce = tokenizationResponse.token?.tokenId
        paymentMethod.tenderType?.metaData = TenderTypeMetaData()

        paymentMethod.tenderType?.metaData?.uCom = TenderTypeMetaData.UCom()
        paymentMethod.tenderType?.metaData?.uCom?.oAuthToken = context.tokenizationOAuthToken
        paymentMethod.tenderType?.metaData?.uCom?.accountType = tokenizationResponse.type
        paymentMethod.tenderType?.metaData?.uCom?.tokenType = tokenizationResponse.token?.tokenType
        paymentMethod.tenderType?.metaData?.uCom?.tokenProvider = tokenizationResponse.token?.tokenProvider
        mPaymentMethodCreatedListener?.onPaymentMethodCreated(paymentMethod)
    }

    override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
        this.mPaymentMethodCreatedListener = listener
    }

    /**
     * Same request shape as setPaymentInformation, but with a PREPAID account. The encrypted
     * number is wrapped as "ENC_[...]", and the subtype comes from the template's creditCardType.
     * Without a uCom context, nothing happens.
     */
    override fun addGiftCard(giftCardInformation: GiftCardInformation) {
        Log.v("uCom", "Adding gift card")
        mGatewayContext?.uComContext?.let { context ->
            val okHttpClient = OkHttpClient()
            val requestUtil = OkHttpRequestUtil(okHttpClient)

            val request = UComTokenizationRequest()
            request.fdCustomerId = context.customerId
            request.referenceToken = UComTokenizationReferenceToken()
            request.referenceToken?.tokenType = "CLAIM_CHECK_NONCE"
            request.account = UComTokenizationAccount()
            request.account?.type = "PREPAID"
            request.account?.prepaid = UComTokenizationAccountPrepaid()
            request.account?.prepaid?.cardNumber = "ENC_[" + base64Encrypt(context, giftCardInformation.accountNumber) + "]"
            request.account?.prepaid?.cardSubType = mPaymentMethod?.tenderType?.metaData?.creditCardType

            val requestHeaders: MutableMap<String, String> = HashMap()
            requestHeaders["Api-Key"] = context.tokenizationApiKey
            requestHeaders["Authorization"] = "Bearer " + context.tokenizationOAuthToken
            requestHeaders["Client-Request-Id"] = UUID.randomUUID().toString()
            requestHeaders["Timestamp"] = System.currentTimeMillis().toString()

            requestUtil.createRequest(
                context.tokenizationBaseUrl + "/v1/account-tokens",
                Gson().toJson(request).toByteArray(),
                requestHeaders,
                null,
                UComPaymentProcessorAddGiftCardInlinedLetLambda1(context, this, giftCardInformation))
        }
    }

    /**
     * A cancelled gift card entry reaches the listener as a payment error with a null message.
     */
    override fun cancelledAddGiftCard() {
        mPaymentMethodCreatedListener?.onPaymentError(null)
    }
}
