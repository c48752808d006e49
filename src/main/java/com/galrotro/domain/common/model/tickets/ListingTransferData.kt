/*
 * Models a listing being transferred as a sealed interface, with a copy hook that swaps in new
 * actions and a derived flag for marketplace membership. Each Action can carry a Meta, which may
 * hold further actions and tickets, so actions can nest to any depth. Meta keeps the raw
 * serialized fields and exposes getters that fill in defaults.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.core.CurrencyValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface ListingTransferData {
    val id: String
    val header: String?
    val description: String?
    val total: CurrencyValue?
    val ticketGroupId: String?
    val actions: List<Action>?
    val ticketMeta: List<TicketMeta>?

    fun makeCopy(updatedActions: List<Action>?): ListingTransferData

    // True when the listing is on the NFL Ticket Exchange but not yet on GalroTro Open, and GalroTro Open is available.
    val isOnlyNflListing: Boolean
        get() {
            // Only EventTicketListings.Listing has marketplace lists, so every other
            // implementation reports false.
            if (this !is EventTicketListings.Listing) return false

            // Null marketplace lists become empty, so a missing list gives false instead of
            // throwing.
            val currentIds: List<MarketplaceId> = currentUserMarketplaces?.map { it.id }.orEmpty()
            val availableIds: List<MarketplaceId> = availableUserMarketplaces?.map { it.id }.orEmpty()
            return currentIds.contains(MarketplaceId.NFL_TICKET_EXCHANGE) && !currentIds.contains(MarketplaceId.GALROTRO_OPEN) && availableIds.contains(MarketplaceId.GALROTRO_OPEN)
        }

    @Parcelize
    @Serializable
    data class Action(
        val type: Type? = null,
        val text: String? = null,
        val meta: Meta? = null
    ) : Parcelable {

        @Serializable
        enum class Type {
            DELIST, CANCEL, EDIT, OPTIONS, LIST
        }

        @Parcelize
        @Serializable
        data class Meta(
            @SerialName("button_type") val _buttonType: ButtonType? = null,
            @SerialName("path") val _path: String? = null,
            val actions: List<Action>? = null,
            val tickets: List<ListingTicket>? = null
        ) : Parcelable {

            /**
             * A missing button type falls back to LIGHT.
             */
            val buttonType: ButtonType get() {
                return _buttonType ?: ButtonType.LIGHT
            }

            val path: String get() {
                // A null path becomes an empty string.
                return _path.orEmpty()
            }

            @Serializable
            enum class ButtonType {
                LIGHT, PRIMARY
            }

            @Parcelize
            @Serializable
            data class ListingTicket(
                val value: String? = null,
                val label: String? = null
            ) : Parcelable
        }

    }
}
