/*
 * Defers the performer-page view tracking call into an oolong effect, so nothing is reported until
 * the effect runs. The injected OnPerformerShowAction receives all fifteen arguments in the same
 * order, with nothing computed or checked here.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** Tracks when user shows the performer page */
class OnPerformerShowActionEffectService @Inject constructor(
    private val actionCallback: OnPerformerShowAction,
) {
    /**
     * Only performerId and totalEvents are required; every other field defaults to null. The
     * dispatch argument is ignored, so running the effect sends no message of type T.
     */
    fun <T> performerShowEffect(
        performerId: Long,
        totalEvents: Long,
        displayType: TsmEnumPerformerDisplayType? = null,
        hasParkingCta: Boolean? = null,
        numberOfPaginations: Long? = null,
        page: String? = null,
        pageType: String? = null,
        pageViewId: String? = null,
        performerName: String? = null,
        performerType: String? = null,
        subtab: TsmEnumPerformerSubtab? = null,
        viewType: String? = null,
        cityName: String? = null,
        stateName: String? = null,
        countryName: String? = null,
    ) = effect<T> { _ ->
        actionCallback.onPerformerShowAction(
                performerId,
                totalEvents,
                displayType,
                hasParkingCta,
                numberOfPaginations,
                page,
                pageType,
                pageViewId,
                performerName,
                performerType,
                subtab,
                viewType,
                cityName,
                stateName,
                countryName
            )
    }
}
