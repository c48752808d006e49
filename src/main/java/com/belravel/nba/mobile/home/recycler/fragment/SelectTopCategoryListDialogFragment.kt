package com.belravel.nba.mobile.home.recycler.fragment

import androidx.fragment.app.FragmentActivity

/**
 * The edit dialog of the F65 card: the user picks the one category the card shows. Its title is
 * the "innerTitle" of the card's additional data, or else its "editTitle".
 */
class SelectTopCategoryListDialogFragment : CardItemsPickerDialogFragment() {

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
            imageMaskEnabled: Boolean,
            internalName: String,
            activity: FragmentActivity,
            cardPrimaryTintTextColor: Int,
            cardSecondaryTintTextColor: Int,
            additionalData: HashMap<String, String?>
        ): SelectTopCategoryListDialogFragment {
            val title = additionalData["innerTitle"].takeUnless { it.isNullOrEmpty() } ?: additionalData["editTitle"]
            return withItems(
                SelectTopCategoryListDialogFragment(), allItems, selectedItems, title, true,
                parentCardAdapterPosition, internalName, cardBGColor, cardPrimaryTextColor, cardPrimaryTintColor
            )
        }
    }
}
