package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.androidid.AndroidIdController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

import io.reactivex.Single

/**
 * Never propagates an error: failures are reported to the crash reporter and an empty string is returned instead
 */
internal class SdkAndroidIdControllerImpl(
    fetcher: () -> String,
    rxSchedulerFactory: RxSchedulerFactory2,
    crashReporter: CrashReporter,
) : AndroidIdController {

    /**
     * cache() runs the fetcher at most once; every later subscriber replays the same value,
     * including the empty string produced after a failure.
     */
    private val cachedSingle = Single.fromCallable(fetcher)
        .subscribeOn(rxSchedulerFactory.io())
        .doOnError(crashReporter::failsafe)
        .onErrorReturn { "" }
        .cache()

    /**
     * Returns the shared cached Single, so repeated calls never re-read the id.
     */
    override fun androidId(): Single<String> = cachedSingle
}
