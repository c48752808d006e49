/*
 * Wraps one call to OnEventShowAction in an oolong Effect, so the callback runs when the runtime
 * executes the effect rather than when an update builds it. The injected callback is the only
 * state. eventShowEffect captures its twenty-nine arguments in the returned lambda and forwards
 * them unchanged, in declaration order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

/**
 * The injection container supplies the callback through this constructor; the class adds no logic
 * beyond capturing arguments and forwarding them.
 */
public class OnEventShowActionEffectService
@Inject constructor(
        private val actionCallback : OnEventShowAction
) {

    // The free type parameter T lets the returned effect fit a program of any message type, since
    // it never emits one. The annotation silences the compiler's variance-conflict diagnostic on
    // the expanded Effect type.
    @Suppress("TYPE_VARIANCE_CONFLICT_IN_EXPANDED_TYPE")
    public open fun <T> eventShowEffect(
            eventId: Long,
            isGa: Boolean,
            hasMap: Boolean,
            accessCode: String? = null,
            eventShortTitle: String? = null,
            eventTaxonomyName: String? = null,
            eventDatetimeLocal: String? = null,
            venueCity: String? = null,
            venueState: String? = null,
            viewType: String? = null,
            daysUntilEvent: Long? = null,
            isDripPricing: Boolean? = null,
            isSgo: Boolean? = null,
            hasDealScore: Boolean? = null,
            hasSeatLevelMap: Boolean? = null,
            eventTitle: String? = null,
            eventType: String? = null,
            feeChoice: TsmEnumEventFeeChoice? = null,
            numListings: Long? = null,
            performerType: String? = null,
            performerId: Long? = null,
            performerName: String? = null,
            venueId: Long? = null,
            venueConfigId: Long? = null,
            venueName: String? = null,
            isHybridUi: Boolean? = null,
            salesMode: TsmEnumEventSalesMode? = null,
            page: String? = null,
            pageViewId: String? = null,
    ): Effect<T> {
        // Nothing is tracked until the effect runs; running it twice tracks twice. The effect
        // never calls dispatch, so it emits no message.
        return effect {
            // Arguments pass by position, so their order must match the interface's parameter list
            // exactly. Swapping two of the same type, such as venueCity and venueState, would
            // still compile but deliver wrong values. Every argument is passed explicitly,
            // including nulls, so the interface's defaults never apply here.
            scope, dispatch ->
            actionCallback
                .onEventShowAction(
                        eventId,
                        isGa,
                        hasMap,
                        accessCode,
                        eventShortTitle,
                        eventTaxonomyName,
                        eventDatetimeLocal,
                        venueCity,
                        venueState,
                        viewType,
                        daysUntilEvent,
                        isDripPricing,
                        isSgo,
                        hasDealScore,
                        hasSeatLevelMap,
                        eventTitle,
                        eventType,
                        feeChoice,
                        numListings,
                        performerType,
                        performerId,
                        performerName,
                        venueId,
                        venueConfigId,
                        venueName,
                        isHybridUi,
                        salesMode,
                        page,
                        pageViewId,
                )
        }
    }

}
