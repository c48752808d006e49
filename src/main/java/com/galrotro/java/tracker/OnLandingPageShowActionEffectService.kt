package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**A service layer for dispatching `landingPageShowAction` in the form a `Effect`.
 * To implement this, you will need to write an interface implementation
 * `OnLandingPageShowAction` and pass it to the constructor.
 */
class OnLandingPageShowActionEffectService @Inject constructor(
    private val actionCallback: OnLandingPageShowAction,
) {
    /** Dispatches an `OnLandingPageShowAction` action for use in Oolong.
     * @param pageType The page you are on or have navigated to.
     * @param categoryName name of category if applicable
     * @param performerId id of performer if applicable
     */
    fun <T> landingPageShowEffect(
        pageType: String,
        categoryName: String? = null,
        performerId: Long? = null,
    ) = effect<T> {
        // Nothing is tracked until Oolong runs the returned effect, and it never dispatches a
        // message back, so any T fits. Named arguments keep categoryName and pageType apart
        // despite their shared type.
        actionCallback.onLandingPageShowAction(
            pageType = pageType,
            categoryName = categoryName,
            performerId = performerId,
        )
    }
}
