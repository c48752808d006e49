/*
 * Builds a parcelable header model for a membership card from either of two domain shapes. The
 * lighter MyTicketsCard fills only the images, colors and title, so the barcode, member and
 * divider fields keep their defaults. The full MembershipCard also supplies the barcode, a display
 * mode derived from the barcode type, and the member details.
 */
package com.galrotro.android.dayofevent.membershipcards

import android.os.Parcelable
import com.galrotro.domain.common.model.membership.ColoredValue
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.ui.ColorRgb
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlinx.parcelize.Parcelize

/**
 * The defaults are a white background and tint, an empty black title, no barcode, empty member
 * strings and no divider, so callers can omit anything they lack.
 */
@Parcelize
data class MembershipCardHeaderUiModel(val id: String,
                                       val backgroundImageUrl: String? = null,
                                       val logoUrl: String? = null,
                                       val backgroundColor: ColorRgb = ColorRgb(255, 255, 255),
                                       val tintColor: ColorRgb = ColorRgb(255, 255, 255),
                                       val title: ColoredValue = ColoredValue("", ColorRgb(0, 0, 0)),
                                       val barcode: EventTicket.Barcode? = null,
                                       val barcodeDisplayMode: EventTicketGroup.DisplayMode? = null,
                                       val barcodeEventId: String = "",
                                       val memberName: String = "",
                                       val memberId: String = "",
                                       val showDivider: Boolean = false) : Parcelable {

    companion object {
        fun fromMyTicketsCard(card: MyTicketsCard): MembershipCardHeaderUiModel {
            // The tint comes from the card's label underlay color, and the title is rebuilt from
            // the card's label text and label color.
            return MembershipCardHeaderUiModel(
                id = card.id,
                backgroundImageUrl = card.data.backgroundImageUrl,
                logoUrl = card.data.logoUrl,
                backgroundColor = card.data.backgroundColor,
                tintColor = card.data.labelUnderlayColor,
                title = ColoredValue(card.data.title.label, card.data.title.labelColor),
            )
        }

        fun fromMembershipCard(card: MembershipCardsResponse.MembershipCard): MembershipCardHeaderUiModel {
            // QR and the rotating types map to a square display and PDF417 to a rectangle. Any
            // other type leaves the mode null, and so does a missing barcode, because the safe
            // call yields null.
            val displayMode = when (card.data.barcode?.type) {
                BarcodeType.QRCODE, BarcodeType.ROTATING, BarcodeType.ENHANCED_ROTATING,
                BarcodeType.FORTRESS_ROTATING
                -> EventTicketGroup.DisplayMode.BARCODE_SQUARE

                BarcodeType.PDF417 -> EventTicketGroup.DisplayMode.BARCODE_RECTANGLE
                else -> null
            }

            // barcodeEventId reuses the response's cache key, and the divider is shown only when
            // the additional notes have content, so empty notes give showDivider false.
            return MembershipCardHeaderUiModel(
                id = card.id,
                backgroundImageUrl = card.data.backgroundImageUrl,
                logoUrl = card.data.logoUrl,
                backgroundColor = card.data.backgroundColor,
                tintColor = card.data.tintColor,
                title = card.data.title,
                barcode = card.data.barcode,
                barcodeDisplayMode = displayMode,
                barcodeEventId = card.meta.cacheKey,
                memberName = card.data.memberName,
                memberId = card.data.memberId,
                showDivider = card.data.additionalNotes.isNotNullOrEmpty(),
            )
        }
    }
}
