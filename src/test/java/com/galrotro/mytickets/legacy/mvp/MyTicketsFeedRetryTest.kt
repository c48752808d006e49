/*
 * Wires MyTicketsPresenter as the app does, from MyTicketsBuzzfeedController over a scripted API,
 * MyTicketsRepositoryImpl, DayOfEventUpdateNotifierImpl and the MVP module. It records the
 * buzzfeed props of every model the view is given. The scripted API hands out its queued answers
 * in order and records each call's userInitiatedRefresh flag. With that, the tests cover a failed
 * first load and a manual retry, and a refresh that has not answered yet. The io scheduler is
 * routed to trampoline and every scheduler from the stub factory is trampoline, so all loading
 * happens synchronously inside bind() and manualRefresh().
 */
package com.galrotro.mytickets.legacy.mvp

import arrow.core.Some
import com.galrotro.android.contract.AuthController
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifierImpl
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsCache
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.mytickets.Meta
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentDefault
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.presentation.props.AsyncProps
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MyTicketsFeedRetryTest {

    @Before
    fun runRxInline() {
        // The io scheduler becomes trampoline, so io work runs at once on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Resetting after each test keeps the override from leaking into other tests.
        RxJavaPlugins.reset()
    }

    /**
     * A feed whose list holds one item, "ticket-1".
     */
    private val feed = MyTicketsBuzzfeedResponse(
        MyTicketsBuzzfeedContentList(
            id = "",
            data = MyTicketsBuzzfeedList(listOf(MyTicketsBuzzfeedContentDefault(id = "ticket-1")), MyTicketsBuzzfeedList.DisplayInfo()),
            meta = Meta(),
            localMetadata = null,
        ),
    )
    /**
     * Holds one flag per API call, in call order.
     */
    private val userInitiated = mutableListOf<Boolean>()
    /**
     * Holds every props value passed through setModel, in order.
     */
    private val shown = mutableListOf<AsyncProps<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>, Throwable>>()

    @Test
    fun failedFeedLoadShowsFailureAndRetryLoadsAndShowsTheFeed() {
        val offline = IOException("offline")
        // The first call fails offline and the second returns the feed.
        val presenter = boundPresenter(Single.error(offline), Single.just(feed))

        // The failed first load reaches the view as exactly one Failure, with no Loading before
        // it.
        assertEquals(listOf(AsyncProps.Failure(offline)), shown)

        // the error state's tap-to-retry
        presenter.manualRefresh()

        // The first load runs with false and the retry with true.
        assertEquals(listOf(false, true), userInitiated)
        assertEquals(AsyncProps.Loading, shown[1])
        val loaded = shown.last() as AsyncProps.Success
        assertEquals(listOf(feed), loaded.data.topLevelResponses)
        // The full sequence is Failure, Loading, Success, with nothing in between.
        assertEquals(3, shown.size)
    }

    @Test
    fun aRefreshKeepsTheLoadedFeedOnScreenWhileItLoads() {
        // The second answer never emits, so the refresh stays in flight.
        val presenter = boundPresenter(Single.just(feed), Single.never())

        // pull to refresh; the answer is still on its way
        presenter.manualRefresh()

        // During the refresh the view still gets a Success whose state is Loading and which still
        // holds the earlier responses.
        val onScreen = shown.last() as? AsyncProps.Success
        assertEquals(MyTicketsBuzzfeedState.Loading, onScreen?.data?.state)
        assertEquals(listOf(feed), onScreen?.data?.topLevelResponses)
    }

    /** The presenter, bound to a view that records what it is shown, over an API that gives [answers] in turn. */
    private fun boundPresenter(vararg answers: Single<MyTicketsBuzzfeedResponse>): MyTicketsPresenter {
        // Each API call removes the head of the queue; a call beyond the given answers throws
        // NoSuchElementException.
        val results = ArrayDeque(answers.toList())
        val api = object : MyTicketsBuzzfeedApi {
            override fun getResponse(input: MyTicketsBuzzfeedInput, url: String, userInitiatedRefresh: Boolean, fromAccountLinking: Boolean) =
                results.removeFirst().also { userInitiated += userInitiatedRefresh }
        }
        // The auth stub reports user 7 as logged in, and its update stream emits that user once.
        val auth = stub<AuthController> { name, _ ->
            when (name) {
                "authUserUpdates" -> Observable.just(Some(AuthUser(id = 7)))
                "isLoggedIn" -> true
                else -> null
            }
        }
        // Reading the cache throws FileNotFoundException and writing to it keeps nothing.
        val noCache = object : MyTicketsCache {
            override fun getMyTickets() = throw FileNotFoundException()
            override fun putMyTickets(toCache: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>) = Unit
        }

        // As the app wires it: the feed controller loads on login, the repository turns update
        // requests into reloads, and the MVP module builds the presenter the fragment binds.
        val buzzfeed = MyTicketsBuzzfeedController(ApiEnvironment.Prod, api, auth)
        val notifier = DayOfEventUpdateNotifierImpl()
        val repository = MyTicketsRepositoryImpl(noCache, stub(), stub(), buzzfeed, notifier, auth).apply { initialize() }
        // Every scheduler the factory is asked for is trampoline.
        val schedulers = stub<RxSchedulerFactory2> { _, _ -> Schedulers.trampoline() }
        val module = MyTicketsBuzzfeedFragmentModule()
        // The statusUpdates stream never emits, so it adds nothing to what the presenter shows.
        val presenter = MyTicketsMvpModule().providePresenter(
            repository,
            buzzfeed,
            stub(),
            stub { name, _ -> if (name == "statusUpdates") Observable.never<Any>() else null },
            module.provideIngestionsController(stub(), stub()),
            module.provideMyTicketsTransferAcceptController(stub(), schedulers, stub(), stub(), stub(), stub()),
            auth,
            notifier,
            schedulers,
        )
        // Because every scheduler is trampoline, the first load has run and been recorded by the
        // time bind returns.
        presenter.bind(stub<MyTicketsView> { name, args -> if (name == "setModel") shown += (args!![0] as MyTicketsViewModel).buzzfeedProps })
        return presenter
    }

    /**
     * The same proxy stub as elsewhere: calls are answered by method name, and null when answer
     * does not match.
     */
    private inline fun <reified T : Any> stub(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}
