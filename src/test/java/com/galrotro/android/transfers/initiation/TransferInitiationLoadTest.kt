/*
 * Drives the transfer-initiation view model through its load states: Loading to Failure on a
 * network error, a retry back to Loading and then Loaded, and a second fetch from Loaded to
 * Refreshing. initiationViewModel gives the real TransfersRepository a fake API that returns
 * queued answers in order and records each event id. The view model's other collaborators are
 * reflection proxies that return null, except the scheduler factory, which returns trampoline.
 * With the Rx new-thread hook also trampolined, each state change is visible to withState right
 * after the call that causes it.
 */
package com.galrotro.android.transfers.initiation

import com.airbnb.mvrx.withState
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.transfers.api.model.TransfersEventResponse
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.api.service.retrofit.TransfersApiService
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel.Error
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel.State
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.TicketGroup
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransferInitiationLoadTest {

    @Before
    fun runStateStoreInline() {
        // MvRx's state store flushes its queue on a new thread; run it inline
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        RxJavaPlugins.reset()
    }

    @Test
    fun failedLoadShowsFailureAndRetryLoadsTheEventsTickets() {
        val offline = IOException("offline")
        val retried = SingleSubject.create<TransfersEventResponse>()
        val requestedIds = mutableListOf<Long>()
        // Three answers are queued: the initial error, a subject held open so Loading can be
        // observed, and a subject for the refresh that never completes, so the state stays
        // Refreshing.
        val viewModel = initiationViewModel(requestedIds, Single.error(offline), retried, SingleSubject.create())

        // The failure keeps event id 42 and wraps the same IOException instance in Error.Network.
        assertEquals(State.Failure(42, Error.Network(offline)), withState(viewModel) { it })

        // the failure group's retry button
        viewModel.fetchTransfers()
        assertEquals(State.Loading(42), withState(viewModel) { it })

        val header = TransfersEventResponse.Header("Send your tickets", null)
        val event = Event(id = 42, title = "Panthers vs. Heat")
        val groups = listOf(TicketGroup(id = "g1", label = "Section 101"))
        retried.onSuccess(TransfersEventResponse(null, header, event, groups))
        assertEquals(State.Loaded(header, event, groups), withState(viewModel) { it })

        // back on top of the stack after a transfer: a loaded screen refreshes rather than reloads
        viewModel.fetchTransfers()
        assertEquals(State.Refreshing(42), withState(viewModel) { it })
        // One request per fetch, all for event 42: at construction, on retry and on refresh.
        assertEquals(listOf(42L, 42L, 42L), requestedIds)
    }

    @Test
    fun responseWithoutTicketGroupsIsAFailureNotALoadedScreen() {
        // Ticket groups are null here, so the load is expected to end in Error.MissingField rather
        // than Loaded.
        val noGroups = TransfersEventResponse(null, TransfersEventResponse.Header("Send your tickets", null), Event(id = 42), null)

        val viewModel = initiationViewModel(mutableListOf(), Single.just(noGroups))

        assertEquals(State.Failure(42, Error.MissingField), withState(viewModel) { it })
    }

    // The screen's view model starts in Loading with the fragment's event id and fetches at once,
    // through the SDK's repository over a faked API answering each request in turn.
    private fun initiationViewModel(requestedIds: MutableList<Long>, vararg answers: Single<TransfersEventResponse>): TransferInitiationViewModel {
        // ArrayDeque.removeFirst throws NoSuchElementException if the view model fetches more
        // times than answers were given.
        val results = ArrayDeque(answers.toList())
        val api = object : TransfersApiService {
            override fun transfersEventSummary(eventId: Long, ticketId: Set<String>, forceTransferInitiation: Boolean?) =
                throw UnsupportedOperationException()
            override fun transfersEvent(eventId: Long, forceTransferInitiation: Boolean?) =
                results.removeFirst().also { requestedIds += eventId }
        }
        return TransferInitiationViewModel(
            State.Loading(eventId = 42),
            TransfersRepository.create(stub(), api),
            stub(),
            stub<RxSchedulerFactory2> { _, _ -> Schedulers.trampoline() },
            stub(),
        )
    }

    /**
     * Builds a dynamic proxy for interface T that routes every method call to answer with the
     * method's name and arguments; the default answer returns null for every call.
     */
    private inline fun <reified T : Any> stub(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}
