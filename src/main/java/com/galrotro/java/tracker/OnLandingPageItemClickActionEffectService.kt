package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**A service layer for dispatching `landingPageItemClickAction` in the form a `Effect`.
 * To implement this, you will need to write an interface implementation
 * `OnLandingPageItemClickAction` and pass it to the constructor.
 */
class OnLandingPageItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnLandingPageItemClickAction,
) {
    /** Dispatches an `OnLandingPageItemClickAction` action for use in Oolong.
     * @param itemType type of this item
     * @param categoryName name of category if applicable
     * @param pageType type of page if applicable
     * @param performerId id of performer if applicable
     */
    fun <T> landingPageItemClickEffect(
        itemType: TsmEnumLandingPageItemItemType,
        categoryName: String? = null,
        pageType: String? = null,
        performerId: Long? = null,
    ) = effect<T> {
        // This call runs only when Oolong executes the returned effect, not when this method is
        // called. The effect never dispatches a message, so T can be any message type. Values are
        // captured when the effect is built, and nulls are forwarded as given.
        actionCallback.onLandingPageItemClickAction(
            itemType = itemType,
            categoryName = categoryName,
            pageType = pageType,
            performerId = performerId,
        )
    }
}
