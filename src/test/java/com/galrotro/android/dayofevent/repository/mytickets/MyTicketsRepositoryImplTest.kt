/*
 * Checks that when the ticket feed answers a refresh with only part of its list (status 206), the
 * repository merges the new item into the cached list and takes the list header from the new
 * answer. store wires the real feed controller and MyTicketsRepositoryImpl over an in-memory
 * MyTicketsCache, a fake API that always returns the given answer, and a proxy AuthController for
 * a signed-in user. It then calls initialize and returns what ended up in the cache. The Rx IO
 * scheduler is swapped for the trampoline around each test, so this whole load runs on the test
 * thread.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import arrow.core.Some
import com.galrotro.android.contract.AuthController
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifierImpl
import com.galrotro.domain.common.model.mytickets.Meta
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentDefault
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.networking.di.environment.ApiEnvironment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MyTicketsRepositoryImplTest {

    @Before
    fun runRxInline() {
        // Work scheduled on Schedulers.io() runs on the calling thread, so whatever initialize
        // starts there has finished before store reads the cache.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Restores the default schedulers so the trampoline handler does not reach other tests in
        // the same JVM.
        RxJavaPlugins.reset()
    }

    @Test
    fun aPartlyRefreshedFeedKeepsTheNewHeaderOfItsTicketsList() {
        // The cached feed before the refresh: one ticket under the old header, loaded with status
        // 200.
        val kept = output(feed("ticket-1", header = "1 upcoming event", status = 200))
        // the server's answer for only part of the feed, under the list's new header
        val stored = store(kept, feed("ticket-2", header = "2 upcoming events", status = 206))

        // single also asserts that the 206 answer was merged into the one cached list rather than
        // added beside it.
        val list = stored.topLevelResponses.single().data
        assertEquals("2 upcoming events", list.data.displayInfo?.header)
        // The cached ticket comes first and the refreshed one is appended after it.
        assertEquals(listOf("ticket-1", "ticket-2"), list.data.content.map { it.id })
    }

    /**
     * Both calls build the same list id and cache meta, so the two responses differ only in
     * ticket, header and status.
     */
    private fun feed(ticket: String, header: String, status: Int) = MyTicketsBuzzfeedResponse(
        MyTicketsBuzzfeedContentList(
            id = "my-tickets",
            data = MyTicketsBuzzfeedList(
                listOf(MyTicketsBuzzfeedContentDefault(id = ticket)),
                MyTicketsBuzzfeedList.DisplayInfo(header),
            ),
            meta = Meta(cache = true),
            localMetadata = null,
        ),
        MyTicketsBuzzfeedResponse.Meta(status),
    )

    /**
     * Wraps a response as a finished earlier load: the NoMoreNext state and no inner responses.
     */
    private fun output(response: MyTicketsBuzzfeedResponse) = BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>(
        input = MyTicketsBuzzfeedInput(),
        state = MyTicketsBuzzfeedState.NoMoreNext,
        topLevelResponses = listOf(response),
        innersResponses = emptyList(),
    )

    /**
     * What the repository stores once the feed, loaded for a signed-in fan over [cached], answers [answer]; wired as
     * the app wires it.
     */
    private fun store(
        cached: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
        answer: MyTicketsBuzzfeedResponse,
    ): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> {
        // Ignores input, url and both flags and answers every request with the same response.
        val api = object : MyTicketsBuzzfeedApi {
            override fun getResponse(input: MyTicketsBuzzfeedInput, url: String, userInitiatedRefresh: Boolean, fromAccountLinking: Boolean) =
                Single.just(answer)
        }
        // Only the two members the wiring reads get values: an auth user with id 7 and a logged-in
        // flag of true; every other call gets null.
        val auth = stub<AuthController> { name, _ ->
            when (name) {
                "authUserUpdates" -> Observable.just(Some(AuthUser(id = 7)))
                "isLoggedIn" -> true
                else -> null
            }
        }
        // Captured by the anonymous cache below, so putMyTickets from the repository replaces what
        // store returns.
        var cache = cached
        val myTicketsCache = object : MyTicketsCache {
            override fun getMyTickets() = cache
            override fun putMyTickets(toCache: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>) {
                cache = toCache
            }
        }
        val buzzfeed = MyTicketsBuzzfeedController(ApiEnvironment.Prod, api, auth)
        val repository = MyTicketsRepositoryImpl(myTicketsCache, stub(), stub(), buzzfeed, DayOfEventUpdateNotifierImpl(), auth)
        repository.initialize()
        // The repository's stored value must equal what it wrote to the cache, so the returned
        // value stands for both.
        assertEquals(cache, repository.getStored().value)
        return cache
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T that hands each call's method name and
     * arguments to answer. The default answer is null, which a proxy cannot return for a method
     * with a primitive return type.
     */
    private inline fun <reified T : Any> stub(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T
}
