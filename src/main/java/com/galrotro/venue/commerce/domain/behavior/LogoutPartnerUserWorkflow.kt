/*
 * Logs out the partner user by deleting the current authorization and reporting the outcome as a
 * Completable. The deletion runs only when subscribed, on the injected named scheduler through
 * subscribeOn. An empty Option completes, a present failure goes to onError, and neither signal is
 * sent once the subscriber has disposed.
 */
package com.galrotro.venue.commerce.domain.behavior

import com.galrotro.venue.commerce.domain.boundary.DeleteCurrentPartnerUserAuthQuery
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

interface LogoutPartnerUserWorkflow {

    operator fun invoke(): Completable

    class Composite @Inject constructor(
        @Named("VenueCommerceSingleThreadScheduler")
        private val scheduler: Scheduler,
        private val deleteCurrentPartnerUserAuthQuery: DeleteCurrentPartnerUserAuthQuery
    ) : LogoutPartnerUserWorkflow {

        override fun invoke(): Completable {
            return Completable.create { sub ->
                deleteCurrentPartnerUserAuthQuery.deleteCurrentUserAuth()
                    .fold(
                        ifEmpty = { if (sub.isDisposed.not()) sub.onComplete() },
                        ifSome = { error -> if (sub.isDisposed.not()) sub.onError(error) }
                    )
            }.subscribeOn(scheduler)
        }
    }
}
