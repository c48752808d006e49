/*
 * Binding helpers for the legacy ticket screens. One configures a button from an optional listing
 * transfer action, and the other turns the transfer/sell controller model's pending cancels into a
 * ListingTransferViewState.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController

fun GalroTroButton.bindWith(
    data: ListingTransferData,
    action: ListingTransferData.Action?,
    onClick: (ListingTransferData, ListingTransferData.Action) -> Unit,
) {
    // A null action only hides the button; the else branch never sets isVisible back to true.
    when (action) {
        null -> {
            isVisible = false
        }

        else -> {
            text = action.text
            setOnClickListener {
                onClick(data, action)
            }

            // A missing meta or buttonType falls back to LIGHT, which gives a secondary button
            // background with primary text.
            val buttonType = action.meta?.buttonType ?: ListingTransferData.Action.Meta.ButtonType.LIGHT
            val (backgroundColorAttr, textColorAttr) = when (buttonType) {
                ListingTransferData.Action.Meta.ButtonType.LIGHT -> R.attr.sgColorBackgroundButtonSecondary to R.attr.sgColorTextPrimary
                ListingTransferData.Action.Meta.ButtonType.PRIMARY -> R.attr.sgColorBackgroundButtonPrimary to R.attr.sgColorTextPrimaryAlt
            }

            // The color comes from the current theme attribute each time the button is bound.
            backgroundTintList = ColorStateList.valueOf(
                getThemeColorCompat(backgroundColorAttr),
            )

            with(Typestyles) {
                setTextColorAttr(textColorAttr)
            }
        }
    }
}

/**
 * Looks up the id in pendingCancels; an id with no entry yields NONE. For example, an id mapped to
 * PENDING gives PENDING_CANCEL, and one mapped to ERROR gives ERROR.
 */
fun EventTicketsTransferSellController.Model.viewStateFor(id: String?): ListingTransferViewState =
    when (pendingCancels[id]) {
        null -> ListingTransferViewState.NONE
        EventTicketsTransferSellController.State.PENDING -> ListingTransferViewState.PENDING_CANCEL
        EventTicketsTransferSellController.State.ERROR -> ListingTransferViewState.ERROR
    }
