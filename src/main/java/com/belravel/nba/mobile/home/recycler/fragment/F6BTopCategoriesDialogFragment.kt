/*
 * Builds the F6B top-categories picker by passing the items to withItems as a multi-select list,
 * coloured with the card's background, primary text and primary tint colours, and with no style.
 */
package com.belravel.nba.mobile.home.recycler.fragment

/** The edit dialog of the F6B top categories card: the user checks the categories the card shows. */
class F6BTopCategoriesDialogFragment : CardItemsPickerDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            allItems: ArrayList<Any>,
            selectedItems: ArrayList<Any>,
            cardBorderColor: Int,
            cardBGColor: Int,
            cardPrimaryTintColor: Int,
            cardPrimaryTextColor: Int,
            cardSecondaryTextColor: Int,
            cardSecondaryTintColor: Int,
            cardTertiaryTintColor: Int,
            cardTertiaryTextColor: Int,
            parentCardAdapterPosition: Int,
            editTitle: String,
            imageMaskEnabled: Boolean,
            internalName: String
        ): F6BTopCategoriesDialogFragment {
            // false gives checkboxes; because colours are passed, they are used directly and no
            // style fallback applies.
            return withItems(
                F6BTopCategoriesDialogFragment(), allItems, selectedItems, editTitle, false,
                parentCardAdapterPosition, internalName, cardBGColor, cardPrimaryTextColor, cardPrimaryTintColor
            )
        }
    }
}
