/*
 * Lets the user add a virtual-cash gift card as a payment method and reports the outcome to one
 * registered listener. The context, template payment method and listener are kept in fields on the
 * instance, so setPaymentMethodListener and initialize must run before addPaymentMethod can launch
 * anything or report it. The gift card form is wrapped in an intermediate activity, and the
 * addGiftCard and cancelledAddGiftCard callbacks turn its result into a created method or an
 * error.
 */
package com.belravel.wallet.payment

import android.app.Activity
import android.content.Context
import android.util.Log
import com.belravel.paymentform.PaymentFormSDK
import com.belravel.paymentform.data.model.GiftCardInformation
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.core.data.tendertype.TenderTypeMetaData
import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import com.belravel.wallet.core.ui.activity.AddGiftCardIntermediateActivity
import java.io.Serializable

private const val TAG = "Givex"

class GivexPaymentProcessor private constructor() : PaymentProcessor,
        AddGiftCardIntermediateActivity.AddGiftCardIntermediateActitityDelegate {

    private var mPaymentMethodCreatedListener: PaymentMethodListener? = null
    private var mContext: Context? = null
    private var mPaymentMethod: PaymentMethod? = null

    /**
     * Success is reported at once, with the same payment method passed in; if no listener is set
     * yet, the report is simply lost.
     */
    override suspend fun initialize(
            serviceID: String?,
            paymentMethod: PaymentMethod,
            activityRef: Activity
    ) {
        mContext = activityRef
        mPaymentMethod = paymentMethod
        // We arent taking a tokenized paymentmethod so our calls in are immediate
            mPaymentMethodCreatedListener?.onInitializationComplete(paymentMethod, true)
        }

        override fun addPaymentMethod(paymentType: String) {
            // Enum valueOf throws IllegalArgumentException for any name that is not a TenderType
            // constant, so unknown strings fail here rather than reaching the log branch.
            val tender = TenderType.valueOf(paymentType)

            when (tender) {
                TenderType.VIRTUAL_CASH -> {
                    launchAddVirtualCash()
                }
                else -> {
                    Log.v(TAG, "This payment type cant be added")
                }
            }
        }

        fun launchAddVirtualCash() {
            // If initialize has not run, both fields are null and nothing is launched or reported.
            mContext?.let {
                mPaymentMethod?.let { paymentMethod ->
                    val giftCardIntent = PaymentFormSDK.getGiftCardIntent(it)
                    // When the tender type or its metadata is missing, a null extra is stored
                    // under this key.
                    giftCardIntent.putExtra(
                            "com.belravel.paymentform.ui.AddGiftCardActivity.EnableScanning",
                            paymentMethod.tenderType?.metaData?.allowScan as Serializable?
                    )
                    giftCardIntent.putExtra(
                            "com.belravel.paymentform.ui.AddGiftCardActivity.CollectSecurityCode",
                            paymentMethod.tenderType?.metaData?.collectSecurityCode as Serializable?
                    )
                    it.startActivity(
                            AddGiftCardIntermediateActivity.getIntent(
                                    it,
                                    paymentMethod.paymentGateway,
                                    giftCardIntent
                            )
                    )
                }
            }

        }

        override fun setPaymentMethodListener(listener: PaymentMethodListener?) {
            mPaymentMethodCreatedListener = listener
        }

        override fun addGiftCard(giftCardInformation: GiftCardInformation) {
            Log.v(TAG, "Adding gift card")

            // The stored method serves as a template: gateway, backend service and type are
            // copied, with empty strings when initialize never ran. The card's account number
            // becomes the nonce, and its security code goes into fresh metadata.
            val newPayment = PaymentMethod()
            newPayment.paymentGateway = mPaymentMethod?.paymentGateway ?: ""
            newPayment.backendService = mPaymentMethod?.backendService ?: ""
            newPayment.tenderType = TenderTypeObject()
            newPayment.tenderType?.type = mPaymentMethod?.tenderType?.type ?: ""
            newPayment.tenderType?.nonce = giftCardInformation.accountNumber
            newPayment.tenderType?.metaData = TenderTypeMetaData()
            newPayment.tenderType?.metaData?.securityCode = giftCardInformation.securityCode

            mPaymentMethodCreatedListener?.onPaymentMethodCreated(newPayment)
        }

    override fun cancelledAddGiftCard() {
        // A cancel is reported as an error with no details.
        mPaymentMethodCreatedListener?.onPaymentError(null)
    }

    /**
         * These methods used by givex we dont need
         */
        override fun setPaymentInformation(
                paymentInfo: PaymentInformation?,
                paymentType: String
        ) {

        }

    companion object {
        /**
         * sInstance is set when the class loads and never reassigned here, so callers get that one
         * instance and share its fields.
         */
        fun getInstance(): GivexPaymentProcessor {
            return sInstance ?: GivexPaymentProcessor()
        }

        private var sInstance: GivexPaymentProcessor? = GivexPaymentProcessor()
    }
}
