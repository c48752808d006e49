package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.presentation.props.BulkErrorProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.news.presentation.NewsEffectsProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BulkTicketSaleLoadFailureRetryTest {

    // Effects are only built by update, never run here, so their collaborators are never called.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected $m") } as T

    // The presentation logs the failure; the log itself is not under test.
    private val quietLogger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger

    private val presentation = BulkTicketSalePresentation(
        BulkTicketSaleEffects(
            unused(), unused(), MainDispatcher(Dispatchers.Unconfined), IODispatcher(Dispatchers.Unconfined),
            unused(), quietLogger, NewsEffectsProvider.Application(unused()),
        ),
        quietLogger,
        BulkTicketSaleTrackerEffects(unused()),
        unused(),
    )

    // BulkTicketSaleFragment's initial model: two events' ticket groups from the navigation arguments.
    private val args = BulkTicketSaleNavDestination.Args(
        ticketGroups = listOf(TicketGroupMeta("tg-1", 101L, listOf("t1", "t2")), TicketGroupMeta("tg-2", 202L, listOf("t3"))),
        uiOrigin = BulkTicketSaleNavDestination.UiOrigin.MyTickets,
    )
    private var model: BulkTicketSaleModel = BulkTicketSaleModel.Loading(args)

    // The runtime's loop: view gives the props, and a message dispatched from them goes through update.
    private fun dispatch(message: BulkTicketSaleMessage) { model = presentation.update(message, model).first }
    private fun eventScreen() = (presentation.view(model, ::dispatch) as BulkTicketSaleProps.Initialized).eventScreenProps

    @Test
    fun failedSessionStartShowsRetriableServerErrorAndRetryReturnsToLoadingEveryEvent() {
        assertEquals(2, (eventScreen() as BulkTicketSaleEventScreenProps.WithEvents.Loading).eventsProps.size)

        // What loadInitially reports when creating the prelist session fails with HTTP 503.
        dispatch(BulkTicketSaleMessage.FailedToInitializeSession(GalroTroRestrictedApiFailureDomain.Failure.General(
            GalroTroApiFailureDomain.Failure.HttpErrorCode(503, message = null, body = null),
        )))
        val error = (eventScreen() as BulkTicketSaleEventScreenProps.Error).errorProps
        assertTrue(error is BulkErrorProps.Retriable.Server)

        (error as BulkErrorProps.Retriable.Server).onUserTappedRetry()
        assertEquals(BulkTicketSaleModel.Loading(args), model)
        assertEquals(2, (eventScreen() as BulkTicketSaleEventScreenProps.WithEvents.Loading).eventsProps.size)
    }
}
