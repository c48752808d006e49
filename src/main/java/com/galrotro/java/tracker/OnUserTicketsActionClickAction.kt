/*
 * Callback contract for a click on a user-tickets action, carrying one flat set of optional fields
 * that covers many kinds of actions, such as transfers, upgrades, toasts and map views.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnUserTicketsActionClickAction {
    /**
     * Only activityType and itemType are required; every other field defaults to null, so a caller
     * names just the fields that fit the action. Prices and expected values are BigDecimal, party,
     * event and map ids Long, and listing, order, transfer and ticket-group ids String.
     */
    fun onUserTicketsActionClickAction(
        activityType: TsmEnumUserTicketsActionActivityType,
        itemType: TsmEnumUserTicketsActionItemType,
        uiOrigin: TsmEnumUserTicketsActionUiOrigin? = null,
        userType: TsmEnumUserTicketsActionUserType? = null,
        partyId: Long? = null,
        eventId: Long? = null,
        mapEventId: Long? = null,
        listingId: String? = null,
        transferId: String? = null,
        orderId: String? = null,
        ticketGroupId: String? = null,
        versionId: String? = null,
        widgetId: String? = null,
        styleType: String? = null,
        domainSlug: String? = null,
        configurationId: Long? = null,
        configurationName: String? = null,
        targetUrl: String? = null,
        displayValue: String? = null,
        ruleRank: Long? = null,
        upgradePrice: BigDecimal? = null,
        upgradeSection: String? = null,
        upgradeRow: String? = null,
        totalPrice: BigDecimal? = null,
        section: String? = null,
        row: String? = null,
        expectedValue: BigDecimal? = null,
        upgradeExpectedValue: BigDecimal? = null,
        quantity: Long? = null,
        toastType: TsmEnumUserTicketsActionToastType? = null,
        ticketType: String? = null,
        ticketStatus: TsmEnumUserTicketsActionTicketStatus? = null,
        headerDisplayValue: String? = null,
        transferType: TsmEnumUserTicketsActionTransferType? = null,
        filterValue: String? = null,
        mapType: TsmEnumUserTicketsActionMapType? = null
    )
}
