/*
 * Packs one navigation request into an Intent so the host activity can replay it after it starts.
 * createIntent runs the caller's block against an anonymous NavControllerAbstraction. Each
 * navigate overload wraps its arguments in the matching NavControllerData subtype and stores it
 * under EXTRA_NAV_CONTROLLER_DATA. The receiver reads the Parcelable extra back and branches on
 * the three sealed cases.
 */
package com.galrotro.contract.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

sealed class NavControllerData : Parcelable {

    companion object {
        /**
         * All three overloads write under this one key, so the reading side must look up the same
         * key.
         */
        const val EXTRA_NAV_CONTROLLER_DATA = ".nav_controller_data"

        /**
         * body runs before the intent is returned. If it never calls navigate, the intent has no
         * EXTRA_NAV_CONTROLLER_DATA. If it calls navigate twice, the second putExtra replaces the
         * first, so only the last request is kept.
         */
        fun createIntent(
            context: Context,
            hostActivityClass: Class<out Activity>,
            body: NavControllerAbstraction.() -> Unit
        ): Intent {
            val intent = Intent(context, hostActivityClass)
            body.invoke(
                object : NavControllerAbstraction {
                    override fun navigate(
                        @IdRes resId: Int,
                        args: Bundle?,
                        options: NavControllerAbstraction.Options
                    ) {
                        intent.putExtra(
                            EXTRA_NAV_CONTROLLER_DATA,
                            ResId(
                                resId = resId,
                                args = args,
                                options = options
                            )
                        )
                    }

                    override fun navigate(deepLinkUri: Uri, options: NavControllerAbstraction.Options) {
                        intent.putExtra(
                            EXTRA_NAV_CONTROLLER_DATA,
                            DeepLinkUri(
                                deepLinkUri = deepLinkUri,
                                options = options
                            )
                        )
                    }

                    override fun navigate(@IdRes actionId: Int, options: NavControllerAbstraction.Options) {
                        intent.putExtra(
                            EXTRA_NAV_CONTROLLER_DATA,
                            ActionId(
                                actionId = actionId,
                                options = options
                            )
                        )
                    }
                }
            )
            return intent
        }
    }

    @Parcelize
    data class ResId(@IdRes val resId: Int, val args: Bundle?, val options: NavControllerAbstraction.Options) : NavControllerData()

    @Parcelize
    data class DeepLinkUri(val deepLinkUri: Uri, val options: NavControllerAbstraction.Options) : NavControllerData()

    @Parcelize
    data class ActionId(@IdRes val actionId: Int, val options: NavControllerAbstraction.Options) : NavControllerData()
}
