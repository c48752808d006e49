package com.galrotro.java.tracker

/**
 * Tracks Landing Page Show action
 */
interface OnLandingPageShowAction {
    /**
     * Tracks Landing Page Show action
     *
     * @param pageType The page you are on or have navigated to.
     * @param categoryName name of category if applicable
     * @param performerId id of performer if applicable
     */
    public fun onLandingPageShowAction(
        pageType: String,
        categoryName: String? = null,
        performerId: Long? = null
    )
}
