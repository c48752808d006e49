/*
 * Describes the objects that the legacy singleton-scoped graph hands to the SDK's
 * application-scope graph: navigation scheduler and queues, crash reporting, logging, Rx
 * scheduling, payout storage, auth and Android ID controllers, and the session id.
 * SdkSingletonToApplicationScopeBridgeModule reads each member and binds it again for the
 * application scope.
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
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler

import java.util.UUID

import javax.inject.Inject

internal interface SdkSingletonToApplicationScopeBridge {
    @LegacySingleton
    class NamedContainer
        @Inject
        constructor(
            @SessionId val sessionId: UUID,
        )

    val globalLifecycleAwareNavigationScheduler: GlobalContextPoolLifecycleAwareScheduler
    val navigationControllerNavigationQueue: DependencyFunctionCallingQueue<NavController>
    val legacyActivityNavigationQueue: DependencyFunctionCallingQueue<Activity>
    val crashReporter: CrashReporter
    val logger: Logger
    val rxSchedulerFactory2: RxSchedulerFactory2
    val rxPayoutMethodStore: RxPayoutMethodStore
    val namedContainer: NamedContainer
    val authController: AuthController
    val androidIdController: AndroidIdController
}
