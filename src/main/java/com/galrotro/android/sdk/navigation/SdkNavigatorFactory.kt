/*
 * Builds a new SdkNavigator on each createNavigator call, and all of them share the scheduler and
 * main dispatcher given at construction.
 */
package com.galrotro.android.sdk.navigation

import android.app.Activity
import androidx.navigation.NavController
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.galrotro.navigation.utils.GalroTroNavController
import com.galrotro.navigation.utils.GalroTroNavigatorFactory
import kotlin.reflect.KClass

class SdkNavigatorFactory(
    private val hostActivityClass: KClass<out Activity>,
    private val globalContextPoolLifecycleAwareScheduler: GlobalContextPoolLifecycleAwareScheduler,
    private val mainDispatcher: MainDispatcher,
) : GalroTroNavigatorFactory<SdkNavigator> {
    /**
     * The NavController may be null. It is wrapped, together with the activity and the host
     * activity class, in a GalroTroNavController, which the navigator then uses for every
     * navController call.
     */
    override fun createNavigator(navController: NavController?, activity: Activity): SdkNavigator {
        return SdkNavigator(
            navController = GalroTroNavController(navController, activity, hostActivityClass),
            globalContextPoolLifecycleAwareScheduler = globalContextPoolLifecycleAwareScheduler,
            mainDispatcher = mainDispatcher,
        )
    }
}
