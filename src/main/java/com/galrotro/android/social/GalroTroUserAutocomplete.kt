/*
 * Looks up users matching a query through the remote API. It first waits on the network status
 * check, bounded by a 5-second timeout, and runs the request on the API scheduler. Friend and
 * stranger suggestions are merged into one list of view models, which is delivered on the main
 * scheduler.
 */
package com.galrotro.android.social

import arrow.core.toOption

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.transfer.UserViewModel
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.domain.common.model.SgUser

import io.reactivex.Single
import io.reactivex.rxkotlin.cast

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@LegacySingleton
class GalroTroUserAutocomplete @Inject constructor(
    val api: CoreGalroTroApi,
    val rxSched: RxSchedulerFactory2,
    val networkStatus: NetworkStatusService
) : UserAutocomplete {

    companion object {
        private const val TIMEOUT_DURATION = 5L
        private val TIMEOUT_UNITS = TimeUnit.SECONDS
    }

    override fun lookup(query: String): Single<List<UserViewModel>> = networkStatus
        .connectedWithTimeout(TIMEOUT_DURATION, TIMEOUT_UNITS)
        .observeOn(rxSched.api())
        .flatMap { api.userSuggestions(query) }
        .map { it.suggestions.toOption() }
        .flatMap {
            // Missing suggestions give an empty list rather than an error. Friends always come
            // before strangers, and a null group counts as empty, so 2 friends and null strangers
            // give 2 entries.
            when (val suggestions = it.orNull()) {
                null -> Single.just(emptyList<SgUser>())
                else -> {
                    val friends = suggestions.friends.orEmpty()
                    val strangers = suggestions.strangers.orEmpty()

                    Single.just(friends + strangers)
                }
            }
        }
        .map { (it ?: emptyList()).toList().map(::GalroTroUserViewModel) }
        .cast<List<UserViewModel>>()
        .observeOn(rxSched.main())
}
