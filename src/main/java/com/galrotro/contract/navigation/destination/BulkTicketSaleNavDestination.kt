/*
 * Describes a navigation target for selling several ticket groups at once. The target holds the
 * ticket group metadata list and the screen the flow began from. Args travels as one Parcelable in
 * a Bundle, and fromBundle reads it back from a bundle built by toBundle. UiOrigin turns that
 * screen into the matching value of each of five tracker origin enums.
 */
package com.galrotro.contract.navigation.destination

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.java.tracker.TsmEnumSellButtonUiOrigin
import com.galrotro.java.tracker.TsmEnumSellCreateUiOrigin
import com.galrotro.java.tracker.TsmEnumSellItemUiOrigin
import com.galrotro.java.tracker.TsmEnumSellPriceUiOrigin
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import kotlinx.parcelize.Parcelize

data class BulkTicketSaleNavDestination(val args: Args) : SharedDestination {

    /**
     * Each of the five mappings below is an exhaustive when with no else branch, so adding a value
     * here forces a new branch in all of them.
     */
    enum class UiOrigin {
        EventTickets,
        MyTickets,
        ;

        fun toTsmEnumSellUiOrigin(): TsmEnumSellUiOrigin {
            return when (this) {
                EventTickets -> TsmEnumSellUiOrigin.EVENT_TICKET
                MyTickets -> TsmEnumSellUiOrigin.MY_TICKETS
            }
        }

        fun toTsmEnumSellItemUiOrigin(): TsmEnumSellItemUiOrigin {
            return when (this) {
                EventTickets -> TsmEnumSellItemUiOrigin.EVENT_TICKET
                MyTickets -> TsmEnumSellItemUiOrigin.MY_TICKETS
            }
        }

        fun toTsmEnumSellPriceUiOrigin(): TsmEnumSellPriceUiOrigin {
            return when (this) {
                EventTickets -> TsmEnumSellPriceUiOrigin.EVENT_TICKET
                MyTickets -> TsmEnumSellPriceUiOrigin.MY_TICKETS
            }
        }

        fun toTsmEnumSellButtonUiOrigin(): TsmEnumSellButtonUiOrigin {
            return when (this) {
                EventTickets -> TsmEnumSellButtonUiOrigin.EVENT_TICKET
                MyTickets -> TsmEnumSellButtonUiOrigin.MY_TICKETS
            }
        }

        fun toTsmEnumSellCreateUiOrigin(): TsmEnumSellCreateUiOrigin {
            return when (this) {
                EventTickets -> TsmEnumSellCreateUiOrigin.EVENT_TICKET
                MyTickets -> TsmEnumSellCreateUiOrigin.MY_TICKETS
            }
        }
    }

    @Parcelize
    data class Args(
        val ticketGroups: List<TicketGroupMeta>,
        val uiOrigin: UiOrigin,
    ) : Parcelable {
        /**
         * The whole Args is stored as a single Parcelable entry, so fromBundle must read the same
         * key.
         */
        fun toBundle(): Bundle = bundleOf(KEY_ARGS to this)

        companion object {
            private const val KEY_ARGS = "args"

            fun fromBundle(bundle: Bundle): Args {
                // Throws IllegalArgumentException if the bundle has no entry under the key, such
                // as a bundle not built by toBundle.
                return requireNotNull(bundle.getParcelable(KEY_ARGS))
            }
        }
    }
}
