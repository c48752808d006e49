/*
 * Exposes legacy singleton objects to the application-scope graph by providing each member of
 * SdkSingletonToApplicationScopeBridge as a Dagger binding. The bridge comes from a factory passed
 * through SdkApplicationComponent's builder and is created only when a binding is first requested.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import android.app.Activity

import androidx.navigation.NavController

import com.galrotro.android.androidid.AndroidIdController
import com.galrotro.android.auth.SessionId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import java.util.UUID

@Module
internal class SdkSingletonToApplicationScopeBridgeModule(
    bridgeProvider: () -> SdkSingletonToApplicationScopeBridge,
) {
    /**
     * With its default synchronized mode, lazy calls bridgeProvider once, on the first provide
     * call, and reuses the result. If the factory throws, nothing is cached and the next request
     * calls it again.
     */
    private val bridge by lazy(bridgeProvider)

    /**
     * None of these methods is scoped, so Dagger calls the matching bridge getter again for every
     * injection. Whether callers share one instance depends on the bridge.
     */
    @Provides
    fun provideLegacyNavigationScheduler(): GlobalContextPoolLifecycleAwareScheduler = bridge.globalLifecycleAwareNavigationScheduler

    @Provides
    fun provideLegacyActivityNavigationQueue(): DependencyFunctionCallingQueue<Activity> = bridge.legacyActivityNavigationQueue

    @Provides
    fun provideNavigationControllerNavigationQueue(): DependencyFunctionCallingQueue<NavController> = bridge.navigationControllerNavigationQueue

    @Provides
    fun provideCrashReporter(): CrashReporter = bridge.crashReporter

    @Provides
    fun provideLogger(): Logger = bridge.logger

    @Provides
    fun provideRxSchedulerFactory2(): RxSchedulerFactory2 = bridge.rxSchedulerFactory2

    @Provides
    fun providesRxPayoutMethodStore(): RxPayoutMethodStore = bridge.rxPayoutMethodStore

    @Provides
    fun provideAuthController(): AuthController = bridge.authController

    @Provides
    fun provideAndroidIdController(): AndroidIdController = bridge.androidIdController

    @Provides
    @SessionId
    fun provideSessionId(): UUID = bridge.namedContainer.sessionId
}
