package com.galrotro.java.tracker

/**
 * Tracks Landing Page Item Click actions
 */
interface OnLandingPageItemClickAction {
    /**
     * Tracks Landing Page Item Click actions
     *
     * @param itemType type of this item
     * @param categoryName name of category if applicable
     * @param pageType type of page if applicable
     * @param performerId id of performer if applicable
     */
    public fun onLandingPageItemClickAction(
        itemType: TsmEnumLandingPageItemItemType,
        categoryName: String? = null,
        pageType: String? = null,
        performerId: Long? = null
    )
}
