/*
 * Wraps a gift-card screen supplied by the caller, waits for its result and passes that result to
 * a payment processor. getIntent packs the payment method type string and the wrapped Intent into
 * extras. onCreate launches the wrapped Intent for a result. onActivityResult looks up the
 * processor for the stored type through PaymentProcessorFactory and, if it implements the delegate
 * interface, reports an added card or a cancellation before finishing.
 */
package com.belravel.wallet.core.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.belravel.paymentform.data.model.GiftCardInformation
import com.belravel.wallet.core.data.paymentgateway.PaymentGatewayType
import com.belravel.wallet.payment.PaymentProcessorFactory

class AddGiftCardIntermediateActivity : AppCompatActivity() {
    companion object {
        private var KEY_PAYMENT_METHOD_TYPE = "com.belravel.wallet.core.ui.activity.PaymentMethodType"
        private var KEY_GIFT_CARD_INTENT = "com.belravel.wallet.core.ui.activity.GiftCardIntent"
        /**
         * Request code that ties the result in onActivityResult to the launch made in onCreate.
         */
        private var RC = 21321
        fun getIntent(context: Context, paymentMethodType: String, giftCardIntent: Intent): Intent {
            val intent = Intent(context, AddGiftCardIntermediateActivity::class.java)
            intent.putExtra(KEY_PAYMENT_METHOD_TYPE, paymentMethodType)
            intent.putExtra(KEY_GIFT_CARD_INTENT, giftCardIntent)
            return intent
        }
    }

    /**
     * A payment processor implements this to receive the outcome; a processor without it is never
     * told.
     */
    interface AddGiftCardIntermediateActitityDelegate {
        fun addGiftCard(giftCardInformation: GiftCardInformation)
        fun cancelledAddGiftCard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launches only on first creation; a recreated instance waits for the pending result.
        if (savedInstanceState == null) {
            startActivityForResult(intent.getParcelableExtra(KEY_GIFT_CARD_INTENT), RC)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC){
            if (resultCode == Activity.RESULT_OK) {
                // A missing type string falls back to the UNKNOWN gateway name, and the as? cast
                // gives null for a processor that lacks the delegate, so nothing is called.
                val delegate = (PaymentProcessorFactory.getPaymentProcessor(intent.getStringExtra(
                    KEY_PAYMENT_METHOD_TYPE) ?: PaymentGatewayType.UNKNOWN.name) as? AddGiftCardIntermediateActitityDelegate)
                // The card details are read as a Serializable extra under the gift-card screen's
                // own key.
                delegate?.addGiftCard(data?.getSerializableExtra("com.belravel.paymentform.ui.AddGiftCardActivity.GiftCardInformation") as GiftCardInformation)
            }
            else if (resultCode == Activity.RESULT_CANCELED){
                val delegate = (PaymentProcessorFactory.getPaymentProcessor(intent.getStringExtra(
                    KEY_PAYMENT_METHOD_TYPE) ?: PaymentGatewayType.UNKNOWN.name) as? AddGiftCardIntermediateActitityDelegate)
                delegate?.cancelledAddGiftCard()
            }
            // Finishes for every result on this request code, including codes other than OK and
            // CANCELED, which notify no delegate.
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
