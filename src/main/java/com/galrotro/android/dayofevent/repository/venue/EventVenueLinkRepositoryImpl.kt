/*
 * Fetches the event link for a venue from the API on the io scheduler and wraps the outcome in
 * Either.
 */
package com.galrotro.android.dayofevent.repository.venue

import arrow.core.Either
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkResponse
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import io.reactivex.Single

public class EventVenueLinkRepositoryImpl(
    public val api: EventVenueLinkApi,
    public val rxSchedulerFactory2: RxSchedulerFactory2,
    private val errorMapper: GalroTroApiFailureMapper
) : EventVenueLinkRepository {
    override fun getEventId(venueId: String): Single<Either<GalroTroApiFailureDomain.Failure, EventVenueLinkResponse>> {
        // The explicit type argument on map widens Right to the full Either type, so
        // onErrorResumeNext can emit a Left in its place. Thrown errors are turned into a domain
        // failure and emitted as a value, so API errors reach subscribers as a Left instead of
        // through onError.
        return api
            .getResponse(venueId)
            .subscribeOn(rxSchedulerFactory2.io())
            .map<Either<GalroTroApiFailureDomain.Failure, EventVenueLinkResponse>> { data -> Either.Right(data) }
            .onErrorResumeNext { throwable -> Single.just(Either.Left(errorMapper.mapFromThrowable(throwable))) }
    }
}
