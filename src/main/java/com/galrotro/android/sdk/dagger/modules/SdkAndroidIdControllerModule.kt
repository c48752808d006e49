/*
 * Supplies the AndroidIdController as SdkAndroidIdControllerImpl around a lambda that reads
 * Settings.Secure.ANDROID_ID through the application's content resolver; the lambda is only passed
 * in here and runs when the controller's Single is first subscribed.
 */
package com.galrotro.android.sdk.dagger.modules

import android.app.Application
import android.provider.Settings

import com.galrotro.android.androidid.AndroidIdController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2

import dagger.Module
import dagger.Provides

@Module
internal class SdkAndroidIdControllerModule {

    @Provides
    fun provideAndroidIdController(
        application: Application,
        rxSchedulerFactory: RxSchedulerFactory2,
        crashReporter: CrashReporter,
    ): AndroidIdController {
        val fetcher = {
            Settings.Secure.getString(
                application.contentResolver,
                Settings.Secure.ANDROID_ID,
            )
        }

        // The impl caches its result, so the setting is read at most once per controller instance
        // and later subscribers get the same string.
        return SdkAndroidIdControllerImpl(fetcher, rxSchedulerFactory, crashReporter)
    }
}
