/*
 * Fills one history row for a sale: the info line pairs the payout's display status with the
 * sale's creation date, the summary line states the quantity and the per-ticket price, and the
 * avatar shows the signed-in user. Price text comes from the currency formatter lambda supplied at
 * construction, which is given the amount and the sale's currency code.
 */
package com.galrotro.android.dayofevent.history.viewholder.history

import android.view.View
import com.galrotro.android.dayofevent.history.R
import com.galrotro.android.ui.utilities.MarketplaceUtils
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.api.model.tickets.TicketGroupHistorySale
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.listing.Sale
import com.galrotro.domain.common.model.user.AuthUser

class ViewHolderHistorySale(itemView: View, authUser: AuthUser, private val currencyFormatter: (Number, CurrencyCode) -> String) :
    ViewHolderHistory(itemView, authUser) {

    fun bindData(ticketGroupHistorySale: TicketGroupHistorySale) {
        bindData(ticketGroupHistorySale.data)
    }

    fun bindData(sale: Sale) {
        with(itemView) {
            val resources = resources
            textInfo.text = resources.getString(
                R.string.sg_ticket_history_status_info,
                MarketplaceUtils.getDisplayStatus(resources, sale.payout),
                DateFormatting.getDate(context, sale.createdAt!!.time, true)
            )
            // Quantity both selects the plural form and fills the first placeholder.
            // pricePerTicket must be non-null here, as createdAt must be above, or binding throws.
            textSummary.text = resources.getQuantityString(
                R.plurals.sg_ticket_history_summary_sale,
                sale.quantity,
                sale.quantity,
                currencyFormatter(sale.pricePerTicket!!, sale.currency.code)
            )
            userAvatarView.setUser(authUser)
        }
    }
}
