/*
 * Turns a ticket show tracking call into an oolong effect, capturing the fourteen arguments now
 * and invoking the injected callback only when the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Wraps the injected [OnUserTicketsTicketShowAction] callback in an oolong effect.
 */
class OnUserTicketsTicketShowActionEffectService
/**
 * The dependency injection container supplies the callback implementation.
 */
@Inject
constructor(
  private val actionCallback: OnUserTicketsTicketShowAction
) {

  @Suppress("RedundantSuspendModifier")
  fun <T> userTicketsTicketShowEffect(
        displayType: TsmEnumUserTicketsTicketDisplayType,
        eventId: Long,
        ticketGroupId: String,
        ticketId: String,
        domainSlug: String? = null,
        userPurchaseId: Long? = null,
        appleWalletButtonShown: Boolean? = null,
        googlePayPassButtonShown: Boolean? = null,
        ticketType: String? = null,
        parentEventId: Long? = null,
        barcodeType: TsmEnumUserTicketsTicketBarcodeType? = null,
        partyId: Long? = null,
        userType: TsmEnumUserTicketsTicketUserType? = null,
        barcodeCovered: Boolean? = null
  ) = effect<T> {
    // Order matters here: several Long, String and Boolean parameters share types, so a misplaced
    // argument still compiles but reports its value under the wrong field.
    actionCallback.onUserTicketsTicketShowAction(
        displayType,
        eventId,
        ticketGroupId,
        ticketId,
        domainSlug,
        userPurchaseId,
        appleWalletButtonShown,
        googlePayPassButtonShown,
        ticketType,
        parentEventId,
        barcodeType,
        partyId,
        userType,
        barcodeCovered
    )
  }
}
