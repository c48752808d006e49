/*
 * Tells whether Snapchat integration can be used. Impl only delegates to
 * ExternalApplicationsRepository. ContextImpl checks directly that the Snapchat package is
 * installed and that this app's own manifest metadata holds a client id entry.
 */
package com.galrotro.rally.core.logic

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

interface IsSnapchatInitializedLogic {
    operator fun invoke(): Boolean

    class Impl @Inject constructor(
        private val externalApplicationsRepository: ExternalApplicationsRepository
    ) : IsSnapchatInitializedLogic {
        override fun invoke(): Boolean {
            return externalApplicationsRepository.isSnapchatInitialized()
        }
    }

    companion object {
        private const val SNAPCHAT_CLIENT_ID = "com.snap.kit.clientId"
        private const val SNAPCHAT_PACKAGE_NAME = "com.snapchat.android"
    }

    class ContextImpl(
        context: Context
    ) : IsSnapchatInitializedLogic {
        /**
         * Keeps the application context so that a passed Activity context is not retained.
         */
        private val context = context.applicationContext
        override operator fun invoke(): Boolean {
            // Any exception, such as a missing package or an absent metadata bundle, yields false.
            return kotlin.runCatching {
                // Throws if the Snapchat app is not installed
                context.packageManager.getApplicationInfo(SNAPCHAT_PACKAGE_NAME, 0)
                val metaData =
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                val clientId = metaData.getString(SNAPCHAT_CLIENT_ID)
                // Returns from invoke directly because runCatching is inline, so getOrDefault only
                // matters when something throws.
                return clientId != null
            }.getOrDefault(false)
        }
    }
}
