package com.belravel.nba.mobile.home.recycler.fragment

import com.belravel.nba.mobile.home.cards.Style

/** The edit dialog of the F6 top categories card: the user checks the categories the card shows. */
class TopCategoriesDialogFragment : CardItemsPickerDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            allItems: ArrayList<Any>,
            selectedItems: ArrayList<Any>,
            parentCardAdapterPosition: Int,
            style: Style,
            editTitle: String,
            internalName: String
        ): TopCategoriesDialogFragment {
            return withItems(
                TopCategoriesDialogFragment(), allItems, selectedItems, editTitle, false,
                parentCardAdapterPosition, internalName, null, null, null, style
            )
        }
    }
}
