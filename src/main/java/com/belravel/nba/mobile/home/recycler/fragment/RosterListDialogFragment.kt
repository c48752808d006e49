/*
 * Builds the roster picker by passing the players to withItems as a multi-select list, coloured
 * with the card's background, primary text and primary tint colours, and with no style.
 */
package com.belravel.nba.mobile.home.recycler.fragment

import androidx.fragment.app.FragmentActivity

/**
 * The edit dialog of a roster card: the user checks the players the card shows. The title is the
 * card's title, or else the dialog's button title.
 */
class RosterListDialogFragment : CardItemsPickerDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            uiItems: ArrayList<Any>,
            selectedColumnItems: ArrayList<Any>,
            cardBorderColor: Int,
            cardBGColor: Int,
            cardPrimaryTintColor: Int,
            cardPrimaryTextColor: Int,
            cardSecondaryTextColor: Int,
            cardSecondaryTintColor: Int,
            cardTertiaryTintColor: Int,
            cardTertiaryTextColor: Int,
            parentCardAdapterPosition: Int,
            imageMaskEnabled: Boolean,
            internalName: String,
            activity: FragmentActivity,
            cardPrimaryTintTextColor: Int,
            cardSecondaryTintTextColor: Int,
            dialogTitle: String,
            dialogButtonTitle: String,
            dialogButtonSubtitle: String
        ): RosterListDialogFragment {
            // When both titles are empty, the dialog shows no heading, since onCreateDialog skips
            // an empty title. Players are keyed by name, so two players with the same name are
            // checked and saved together.
            val title = dialogTitle.ifEmpty { dialogButtonTitle }
            return withItems(
                RosterListDialogFragment(), uiItems, selectedColumnItems, title, false,
                parentCardAdapterPosition, internalName, cardBGColor, cardPrimaryTextColor, cardPrimaryTintColor
            )
        }
    }
}
