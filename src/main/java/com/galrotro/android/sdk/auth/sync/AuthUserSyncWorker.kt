/*
 * Refreshes the stored user: when someone is logged in, it fetches the extended profile with the
 * current access token, blocks the worker thread for the first result and hands it to
 * authController. The two fields come from the SdkComponent through Injector, and injectSelf must
 * set them before run reads them. forResumeSync packages a unique, network-gated one-time request
 * for this worker.
 */
package com.galrotro.android.sdk.auth.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.work.LifecycleBoundWorker
import com.galrotro.android.work.UniqueOneTime
import com.galrotro.domain.common.model.auth.AccessToken
import javax.inject.Inject

class AuthUserSyncWorker(context: Context, workParams: WorkerParameters) : LifecycleBoundWorker<AuthUserSyncWorker.Injector>(context, workParams, AuthUserSyncWorker.Injector.COMPONENT_NAME) {

    @Inject lateinit var authController: AuthController
    @Inject lateinit var coreGalroTroApi: CoreGalroTroApi

    override fun injectSelf(injector: Injector) {
        injector.inject(this)
    }

    override fun run(): Result {
        @Suppress("DEPRECATION")
        if (!authController.isLoggedIn()) {
            return Result.success()
        }

        // Any throw inside, from the null token, the call or the update, becomes Result.failure;
        // no path returns retry.
        return runCatching {
            // can be non-null now as we already validated the user is logged in
            val accessToken: AccessToken = requireNotNull(authController.getAccessToken()) { "user is logged in but access token is null? bail" }

            val result = coreGalroTroApi.meExtended(accessToken)
                .toObservable()
                .takeUntilStopped()
                .blockingFirst()

            authController.setUpdatedUser(result)
        }.fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                Result.failure()
            }
        )
    }

    interface Injector {
        companion object {
            @JvmField
            val COMPONENT_NAME = Injector::class.java.canonicalName!!
        }

        fun inject(worker: AuthUserSyncWorker)
    }

    companion object {
        private val UNIQUE_NAME: String = "com.galrotro.android.work.AuthUserSyncWorker"

        /**
         * REPLACE cancels unfinished work under UNIQUE_NAME before this request is enqueued, so
         * repeated calls leave one run; CONNECTED makes it wait for a network.
         */
        @JvmStatic
        fun forResumeSync() = UniqueOneTime(
            uniqueName = UNIQUE_NAME,
            policy = ExistingWorkPolicy.REPLACE,
            request = OneTimeWorkRequest.Builder(AuthUserSyncWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        )
    }
}
