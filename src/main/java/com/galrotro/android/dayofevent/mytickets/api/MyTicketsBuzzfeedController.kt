/*
 * Binds a generic buzzfeed controller for the my tickets feed to login state. Each change of user
 * either clears the feed and emits a no tickets state, or reloads and forwards the inner
 * controller's output, into a relay that replaces the delegated output. Reload calls are dropped
 * while logged out, and every other member passes straight through by delegation.
 */
package com.galrotro.android.dayofevent.mytickets.api

import arrow.core.getOrElse

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedControllerImpl
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedUrlDelegate
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.networking.di.environment.ApiEnvironment

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MyTicketsBuzzfeedController private constructor(
    val buzzfeedController: BuzzfeedController<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
    val authController: AuthController,
) : BuzzfeedController<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> by buzzfeedController {

    /**
     * Paths are joined by plain concatenation with no slash added, so a base path of "/api/" gives
     * the root "/api/my_tickets".
     */
    constructor(
        apiEnvironment: ApiEnvironment,
        myTicketsBuzzfeedApi: MyTicketsBuzzfeedApi,
        authController: AuthController,
    ) : this(
        buzzfeedController = BuzzfeedControllerImpl(
            id = "",
            rootUrl = apiEnvironment.apiBaseUrl.encodedPath + "my_tickets",
            initialInput = MyTicketsBuzzfeedInput(),
            buzzfeedApi = myTicketsBuzzfeedApi,
            requestScheduler = Schedulers.io(),
            buzzfeedStateDelegate = MyTicketsBuzzfeedDelegate.stateDelegate,
            buzzfeedUrlDelegate = object : BuzzfeedUrlDelegate<MyTicketsBuzzfeedInput> {
                // Returns null when the prior list has no meta or no head URL; otherwise it
                // prefixes the relative head URL with the base path.
                override fun getHeadUrl(
                    input: MyTicketsBuzzfeedInput,
                    priorOutput: MyTicketsBuzzfeedContentList,
                ): String? {
                    return priorOutput
                        .meta
                        ?.headUrl
                        ?.let { apiEnvironment.apiBaseUrl.encodedPath + it }
                }

                // Pages from the last response only; with no prior responses or no next URL the
                // result is null.
                override fun getNextUrl(
                    input: MyTicketsBuzzfeedInput,
                    priorResponses: List<MyTicketsBuzzfeedResponse>,
                ): String? {
                    return priorResponses
                        .lastOrNull()
                        ?.data
                        ?.meta
                        ?.nextUrl
                        ?.let { apiEnvironment.apiBaseUrl.encodedPath + it }
                }
            },
            buzzfeedResponseDelegate = MyTicketsBuzzfeedDelegate.responseDelegate
        ),
        authController = authController,
    )

    /**
     * Declared before init so the relay exists when init subscribes to it; as a BehaviorRelay it
     * replays the latest output to each new subscriber.
     */
    override val output: BehaviorRelay<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>> = BehaviorRelay.create()

    init {
        // A missing user becomes LOGGED_OUT, and comparing id strings drops repeat emissions for
        // the same user.
        authController.authUserUpdates()
            .map { authUserOption -> authUserOption.getOrElse { AuthUser.LOGGED_OUT } }
            .distinctUntilChanged { authUser -> authUser.id.toString() }
            .switchMap { authUser ->
                if (authUser == AuthUser.LOGGED_OUT) {
                    // Logging out clears the inner feed, then emits one no tickets state.
                    buzzfeedController.clear()
                    Observable.just(MyTicketsBuzzfeedDelegate.noTickets())
                } else {
                    // The reload starts before the inner output is returned; switchMap stops
                    // forwarding that output on the next user change, so an earlier user's feed
                    // never reaches the relay.
                    buzzfeedController.reload(ReloadRequestType.AUTOMATIC_REFRESH)
                    buzzfeedController.output
                }
            }
            .subscribe(output)
    }

    /**
     * Each reload overload forwards only when isLoggedIn is true and otherwise does nothing, so
     * callers cannot start requests on the inner controller while logged out.
     */
    override fun reload(reloadRequestType: ReloadRequestType) {
        if (authController.isLoggedIn()) buzzfeedController.reload(reloadRequestType)
    }

    override fun reload(
        input: MyTicketsBuzzfeedInput,
        reloadRequestType: ReloadRequestType
    ) {
        if (authController.isLoggedIn()) buzzfeedController.reload(input, reloadRequestType)
    }

    override fun reload(listId: String, reloadRequestType: ReloadRequestType) {
        if (authController.isLoggedIn()) buzzfeedController.reload(listId, reloadRequestType)
    }

    override fun reload(
        listId: String,
        input: MyTicketsBuzzfeedInput,
        reloadRequestType: ReloadRequestType
    ) {
        if (authController.isLoggedIn()) buzzfeedController.reload(listId, input, reloadRequestType)
    }
}
