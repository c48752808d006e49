/*
 * Drives TicketSalePresentation's update and view by hand, without a runtime, to check price
 * validation and submitting a listing. Each message the props dispatch is applied at once through
 * update, so every props() call renders the latest model. The effects that update returns are
 * dropped. Collaborators are proxies that throw on any call, so the test fails if building props
 * or updating calls one.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import com.galrotro.domain.common.model.sales.PrelistPayoutDetails
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.PrelistPriceDetails
import com.galrotro.domain.common.model.sales.PrelistTicketDetails
import com.galrotro.domain.common.model.sales.PriceRecommendation
import com.galrotro.presentation.Async
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TicketSaleSaveListingTest {

    // Effects are only built by update, never run here, so their collaborators are never called.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected $m") } as T

    /**
     * The effects and the last argument are built from proxies, which is enough because no effect
     * is ever run.
     */
    private val presentation = TicketSalePresentation(
        TicketSaleEffects(unused(), unused(), unused()),
        TicketSaleTrackerEffects(unused()),
        unused(),
    )

    // A new listing, as TicketSaleFragment's initModel builds it without saved state.
    private var model = TicketSaleModel(
        TicketSaleNavDestination.Args(ticketGroupId = "g1", eventId = "42", marketplaceIds = null, availableMarketplaces = null, isParty = false),
        Async.Loading, null, 0, null, null, TicketSaleModel.PriceModel(null, null),
        Async.Uninitialized, false, false, false,
    )

    // What the prelist endpoint returns: one payout method, nothing outstanding, at most 100 a ticket.
    private val prelistInfo = PrelistInfo(
        emptyList(), emptyList(), null, null,
        PrelistPayoutDetails(
            listOf(PrelistPayoutMethodType("US", Currency(CurrencyCode.USD), "Bank", "p1", PayoutMethodFundingType.UNKNOWN)),
            PrelistOutstandingRequirements(false, false, false, null),
        ),
        PrelistPriceDetails(100, null, null, PriceRecommendation(null, null), false),
        PrelistTicketDetails(1, 1, 1, null, null),
    )

    // The runtime's loop: view gives the props, and a message dispatched from them goes through update.
    private fun props() = presentation.view(model) { model = presentation.update(it, model).first } as TicketSaleProps.Initialized
    /**
     * The cast fails with a ClassCastException unless the payout requirements are satisfied and
     * loaded, which the prelist info loaded first provides.
     */
    private fun requirements() = props().requirementsProps as TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loaded

    @Test
    fun priceAboveTheMaximumDisablesSaveAndAValidPriceSubmitsTheListing() {
        // the message loadInitialPrelistInfo's effect sends back
        model = presentation.update(TicketSaleMessage.PrelistInfoLoaded(prelistInfo), model).first

        // 150 is above the maximum of 100 given in PrelistPriceDetails.
        props().priceProps.onSelectedPriceChanged(150)
        // The value above the maximum is still held as the selected price.
        assertEquals(150, props().priceProps.selectedPrice)
        // Yet save is disabled while the price is above the maximum.
        assertFalse(requirements().buttonEnabled)

        // 85 is within the maximum of 100, so save is enabled again.
        props().priceProps.onSelectedPriceChanged(85)
        assertTrue(requirements().buttonEnabled)
        // Before the listing is submitted, navigation is still on data collection.
        assertTrue(props().navigationProps is TicketSaleNavigationProps.DataCollection)

        // The click goes through update; the request effect it returns is dropped, so only the
        // change to the model is seen.
        requirements().onCreateListing()
        // The navigation props now show the create-listing request as in progress.
        assertTrue(props().navigationProps is TicketSaleNavigationProps.CreateListingRequestInProgress)
    }
}
