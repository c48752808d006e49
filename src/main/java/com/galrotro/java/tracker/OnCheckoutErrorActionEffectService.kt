/*
 * Wraps a checkout error report in an oolong effect, so update logic can return it instead of
 * calling the tracker directly. The service holds the injected OnCheckoutErrorAction.
 * checkoutErrorEffect captures its arguments in a lambda, and the callback is invoked with those
 * same values only when the runtime executes that effect. The block dispatches nothing, so the
 * effect produces no message.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

public class OnCheckoutErrorActionEffectService
/**
 * The callback comes from the injector, so the binding decides which implementation receives the
 * report, not this class.
 */
@Inject
constructor(
    private val actionCallback: OnCheckoutErrorAction
) {
    // Required arguments come first and every optional one defaults to null. T only fixes the
    // message type of the returned effect, so it can match whatever the caller's loop uses.
    // Calling this method has no side effect by itself.
    public fun <T : Any> checkoutErrorEffect(
        checkoutApiVersion: String,
        errorCode: Long,
        errorMessage: String,
        hasMap: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        marketApplePayEligible: Boolean,
        marketName: String,
        userApplePayEligible: Boolean,
        clickId: Long? = null,
        deliveryMethod: String? = null,
        errorCategory: TsmEnumCheckoutErrorCategory? = null,
        eventId: Long? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumCheckoutFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        hasPriceTypes: Boolean? = null,
        isPciCompliant: Boolean? = null,
        marketGooglePayEligible: Boolean? = null,
        numSteps: Long? = null,
        paymentMethodToken: String? = null,
        paymentType: TsmEnumCheckoutPaymentType? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        pricePerTicket: BigDecimal? = null,
        promocodeId: String? = null,
        promocodeType: TsmEnumCheckoutPromocodeType? = null,
        quantity: Long? = null,
        relatedAction: TsmEnumCheckoutRelatedAction? = null,
        stepName: TsmEnumCheckoutStepName? = null,
        stepNumber: Long? = null,
        totalPrice: BigDecimal? = null,
        userGooglePayEligible: Boolean? = null,
        venueId: Long? = null,
        venueName: String? = null
    ) = effect<T> {
        // Each argument is forwarded by name, so same-typed parameters such as eventId and venueId
        // cannot be swapped by position. A value left at its null default reaches the callback as
        // null.
        actionCallback.onCheckoutErrorAction(
            checkoutApiVersion = checkoutApiVersion,
            errorCode = errorCode,
            errorMessage = errorMessage,
            hasMap = hasMap,
            isEticket = isEticket,
            isGa = isGa,
            marketApplePayEligible = marketApplePayEligible,
            marketName = marketName,
            userApplePayEligible = userApplePayEligible,
            clickId = clickId,
            deliveryMethod = deliveryMethod,
            errorCategory = errorCategory,
            eventId = eventId,
            eventTitle = eventTitle,
            eventType = eventType,
            feeChoice = feeChoice,
            hasDealScore = hasDealScore,
            hasSeatInfo = hasSeatInfo,
            hasPriceTypes = hasPriceTypes,
            isPciCompliant = isPciCompliant,
            marketGooglePayEligible = marketGooglePayEligible,
            numSteps = numSteps,
            paymentMethodToken = paymentMethodToken,
            paymentType = paymentType,
            performerId = performerId,
            performerName = performerName,
            performerType = performerType,
            pricePerTicket = pricePerTicket,
            promocodeId = promocodeId,
            promocodeType = promocodeType,
            quantity = quantity,
            relatedAction = relatedAction,
            stepName = stepName,
            stepNumber = stepNumber,
            totalPrice = totalPrice,
            userGooglePayEligible = userGooglePayEligible,
            venueId = venueId,
            venueName = venueName
        )
    }
}
