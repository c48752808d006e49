/*
 * Defines the navigation target for the checkout confirmation screen, whose data travels as one
 * Parcelable Args bundle. The Args companion turns a legacy checkout result into that bundle: it
 * reads most fields from a Purchase and takes the listing, market and transfer flag as separate
 * loose values. Each required input is unwrapped with !!, so any missing field throws
 * NullPointerException while Args is being built, before navigation starts.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcelable
import com.galrotro.android.utilities.LineItemsUtil
import com.galrotro.api.model.checkout.Purchase
import com.galrotro.api.model.checkout.PurchaseContact
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.LineItemRole
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

data class CheckoutConfirmationNavDestination(
    val args: Args,
) : AppDestination {

    /**
     * Parcelize generates the Parcel code from the constructor properties, so Event, AccessToken
     * and PurchaseContact must each be types a Parcel can write.
     */
    @Parcelize
    data class Args(
        val event: Event,
        val listingId: String,
        val marketName: String,
        val marketDisplayName: String?,
        val quantity: Long,
        val transferInitiation: Boolean,
        val accessToken: AccessToken?,
        val totalPrice: BigDecimal,
        val pricePerTicket: BigDecimal,
        val clickId: Long,
        val deliveryMethodName: String?,
        val purchaseId: String,
        val orderId: String,
        val hasSeatInfo: Boolean,
        val hasPriceType: Boolean,
        val contact: PurchaseContact,
    ) : Parcelable {

        companion object {

            /**
             * totalPrice is the totalPrice of the line item with role Total, and pricePerTicket is
             * the unitPrice of the line item with role Item; if either item or value is absent,
             * the call throws. hasSeatInfo is true when selectedSeat is non-null, and hasPriceType
             * is false for a null or empty priceTypes list. A null contact, or a null email or
             * phone, throws. accessToken is passed through as is and may be null.
             */
            fun fromLegacyCheckout(
                accessToken: AccessToken?,
                listingId: String?,
                marketName: String?,
                purchase: Purchase,
                transferInitiation: Boolean?,
            ) = Args(
                event = purchase.event!!,
                listingId = listingId!!,
                marketName = marketName!!,
                marketDisplayName = purchase.marketDetails!!.displayName!!,
                quantity = purchase.product!!.quantity.toLong(),
                transferInitiation = transferInitiation!!,
                accessToken = accessToken,
                totalPrice = LineItemsUtil.getByRole(purchase.lineItems, LineItemRole.Total)!!.totalPrice!!,
                pricePerTicket = LineItemsUtil.getByRole(purchase.lineItems, LineItemRole.Item)!!.unitPrice!!,
                clickId = purchase.clickId,
                deliveryMethodName = purchase.deliveryMethod!!.name,
                purchaseId = purchase.id!!,
                orderId = purchase.orderId!!,
                hasSeatInfo = purchase.product!!.selectedSeat != null,
                hasPriceType = !purchase.product!!.priceTypes.isNullOrEmpty(),
                contact = PurchaseContact(
                    email = purchase.contact?.email!!,
                    phone = purchase.contact?.phone!!,
                ),
            )
        }
    }
}
