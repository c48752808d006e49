/*
 * Starts one advertising-info fetch on the io scheduler as soon as the controller is built and
 * caches the outcome in a replay subject. Callers that subscribe before or after the fetch
 * finishes all receive the same single value.
 */
package com.galrotro.advertising

import arrow.core.Option
import com.galrotro.advertising.AdvertisingInfoController.AdvertisingInfo
import com.galrotro.advertising.AdvertisingInfoController.Companion.ADVERTISING_ID_UNAVAILABLE
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject

class AdvertisingInfoControllerImpl @Inject constructor(
    provider: AdvertisingInfoProvider,
    schedulerFactory: RxSchedulerFactory2,
) : AdvertisingInfoController {

    /**
     * Receives exactly one item: the fetched info, or an empty Option if the fetch throws
     * anything.
     */
    private val advertisingInfo: ReplaySubject<Option<AdvertisingInfo>> = ReplaySubject.create()

    init {
        Observable
            .fromCallable { Option.just(provider.getAdvertisingInfo()) }
            .subscribeOn(schedulerFactory.io())
            .observeOn(schedulerFactory.main())
            .onErrorReturn { Option.empty() }
            .subscribe(advertisingInfo)
    }

    /**
     * For example, an empty Option and info whose id is null both give the empty-string constant.
     */
    override fun singleAdvertisingId(): Single<String> = singleAdvertisingInfo()
        .map { advertisingInfo ->
            advertisingInfo.orNull()?.id ?: ADVERTISING_ID_UNAVAILABLE
        }

    override fun singleAdvertisingInfo(): Single<Option<AdvertisingInfo>> = advertisingInfo
        .firstOrError()
}
