/*
 * Binds a Purchase to a ticket-history row: a pluralized summary with the formatted total, a
 * status-and-date line, a payment row chosen by payment type, the order id, the user's avatar and
 * the market name. bindData is the only public method. Each call resets the payment layout and the
 * extra payment info, so a reused holder does not keep them from an earlier purchase. Money is
 * formatted through the currencyFormatter function passed in by the creator. The market display
 * name comes from the markets list supplied with each bind.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat

import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.json.GalroTroJson
import com.galrotro.android.ui.utilities.toCardDrawableResId
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.android.utilities.LineItemsUtil
import com.galrotro.api.model.checkout.AndroidPayInstrumentationDoc
import com.galrotro.api.model.checkout.Purchase
import com.galrotro.api.model.checkout.PurchasePaymentType
import com.galrotro.api.model.markets.LegacyMarket
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.user.AuthUser

import java.util.Date

import kotlinx.serialization.decodeFromString

class ViewHolderHistoryPurchase(
    itemView: View,
    authUser: AuthUser,
    private val currencyFormatter: (Number, CurrencyCode) -> String,
) : ViewHolderHistory(itemView, authUser) {

    private val layoutPayment: ViewGroup = itemView.findViewById(R.id.layout_payment)
    private val textPayment: TextView = itemView.findViewById(R.id.text_payment)
    private val textPaymentInfo: TextView = itemView.findViewById(R.id.text_payment_info)
    private val textMarket: TextView = itemView.findViewById(R.id.text_market)
    private val textOrderNumber: TextView = itemView.findViewById(R.id.text_order_number)

    /**
     * Nullable because the inflated layout may lack a contact view; the contact line is filled
     * only when the view exists.
     */
    private val textContact: TextView? = itemView.findViewById(R.id.text_contact)

    /**
     * Holds the market matched in the most recent bindData call, or null when no market name
     * matched.
     */
    private var market: LegacyMarket? = null

    fun bindData(purchase: Purchase, markets: List<LegacyMarket>) {
        val resources = itemView.resources
        // Falls back to USD when the purchase has no currency, so the formatter always receives a
        // code.
        val currencyCode = purchase.currency?.code ?: CurrencyCode.USD

        // Status and date come from fulfillment when it is present, otherwise from statusDetails;
        // whichever source is used must provide a date, because it is dereferenced when the info
        // line is built.
        val status: String?
        val date: Date?

        if (purchase.fulfillment == null) {
            status = purchase.statusDetails!!.displayStatus
            date = purchase.statusDetails!!.dateTime
        } else {
            status = purchase.fulfillment!!.displayStatus
            date = purchase.fulfillment!!.dateTime
        }

        // Looks up the line item with the Total role; if there is none, the summary uses a plural
        // string that takes no price argument.
        val total = LineItemsUtil.getByRole(purchase.lineItems, LineItemRole.Total)

        if (total == null) {
            // Quantity is given once to pick the plural form and once as the count shown, e.g. 3
            // selects the plural form and prints 3.
            textSummary.text = resources.getQuantityString(
                R.plurals.sg_ticket_history_summary_purchase_missing_price,
                purchase.product!!.quantity,
                purchase.product!!.quantity,
            )
        } else {
            val formattedPrice = currencyFormatter(total.totalPrice!!, currencyCode)
            textSummary.text = resources.getQuantityString(
                R.plurals.sg_ticket_history_summary_purchase,
                purchase.product!!.quantity,
                purchase.product!!.quantity,
                formattedPrice,
            )
        }

        textInfo.text = resources.getString(
            R.string.sg_ticket_history_status_info,
            status,
            DateFormatting.getDate(itemView.context, date!!.time, true),
        )

        // View holders are reused, so on every bind the payment row is made visible again and the
        // extra info is cleared and hidden; it is shown again only for Android Pay when a document
        // decodes.
        layoutPayment.visibility = View.VISIBLE

        textPaymentInfo.text = null
        textPaymentInfo.visibility = View.GONE

        // With no payment method, none of the branches below run and the payment row stays
        // visible.
        purchase.paymentMethod?.let { paymentMethod ->
            when (paymentMethod.type) {
                // A payment method without a type hides the whole payment row.
                null -> layoutPayment.visibility = View.GONE
                // Both Apple Pay variants show the Apple Pay label with the card-brand icon taken
                // from the payment data.
                PurchasePaymentType.APPLE_PAY, PurchasePaymentType.BRAINTREE_APPLE_PAY -> {
                    textPayment.setText(R.string.sg_apple_pay)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        textPayment,
                        AppCompatResources.getDrawable(itemView.context, paymentMethod.data!!.cardType.toCardDrawableResId()),
                        null,
                        null,
                        null,
                    )
                }
                PurchasePaymentType.GOOGLE_PAY -> {
                    // The label comes from the shared UI module's resources and the icon from the
                    // Google Play services base library.
                    textPayment.setText(com.galrotro.android.ui.R.string.sg_google_pay)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        textPayment,
                        AppCompatResources.getDrawable(itemView.context, com.google.android.gms.base.R.drawable.googleg_standard_color_18),
                        null,
                        null,
                        null,
                    )
                }
                PurchasePaymentType.ANDROID_PAY -> {
                    textPayment.setText(R.string.sg_android_pay)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        textPayment,
                        AppCompatResources.getDrawable(itemView.context, R.drawable.sg_ic_android_pay_horizontal),
                        null,
                        null,
                        null,
                    )
                    // Decodes the optional instrument document as JSON and shows its payment
                    // descriptions one per line; a missing document leaves the info view hidden.
                    try {
                        val instrumentTransactionDoc = paymentMethod.data!!.instrumentTransactionDoc?.let {
                            GalroTroJson.serializer.decodeFromString<AndroidPayInstrumentationDoc>(it)
                        }

                        if (instrumentTransactionDoc != null) {
                            textPaymentInfo.text = instrumentTransactionDoc.paymentDescriptions!!.joinToString("\n")
                            textPaymentInfo.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        // Any failure in decoding or reading the descriptions is reported, and the
                        // row keeps the Android Pay label without extra info.
                        crashReporter.failsafe(e)
                    }
                }
                PurchasePaymentType.GOOGLE_WALLET -> {
                    textPayment.setText(R.string.sg_google_wallet)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        textPayment,
                        AppCompatResources.getDrawable(itemView.context, R.drawable.sg_ic_google_wallet_logo),
                        null,
                        null,
                        null,
                    )
                }
                else -> {
                    // Any other type is treated as a card: the last four digits become the label
                    // and the card type picks the icon.
                    textPayment.text = paymentMethod.data!!.lastFourDigits
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        textPayment,
                        AppCompatResources.getDrawable(itemView.context, paymentMethod.data!!.cardType.toCardDrawableResId()),
                        null,
                        null,
                        null,
                    )
                }
            }
        }

        textOrderNumber.text = purchase.orderId
        userAvatarView.setUser(authUser)

        // Matches market names ignoring case, so a purchase market "NBA" finds a market named
        // "nba"; with no match the raw market string from the purchase is shown instead of a
        // display name.
        market = markets.firstOrNull { it.name!!.equals(purchase.market!!, ignoreCase = true) }
        val marketName = if (market == null) purchase.market else market!!.displayName
        textMarket.text = marketName

        // The contact text includes the same market name chosen above.
        textContact?.let {
            it.text = resources.getString(R.string.sg_ticket_history_contact_info, marketName)
        }
    }
}
