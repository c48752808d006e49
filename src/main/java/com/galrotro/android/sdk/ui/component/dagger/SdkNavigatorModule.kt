/*
 * Wires navigation for the SDK UI: a NavigatorFactory that targets GalroTroSdkHostActivity, and a
 * Navigator that wraps that factory in ActivitySafeNavigator. Both are scoped to SdkUiScope, so
 * within the component the Navigator receives the same factory instance that is provided
 * elsewhere. When the navigator needs an activity, its postOnThread callback starts a coroutine on
 * the main dispatcher. It then hands the callback to GlobalContextPoolLifecycleAwareScheduler,
 * which supplies the activity.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.sdk.navigation.SdkNavigatorFactory
import com.galrotro.android.sdk.ui.GalroTroSdkHostActivity
import com.galrotro.android.sdk.ui.component.SdkUiScope
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.NavigatorFactory
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.navigation.utils.ActivitySafeNavigator
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Module
object SdkNavigatorModule {

    @Provides
    @SdkUiScope
    fun provideNavigatorFactory(
        globalContextPoolLifecycleAwareScheduler: GlobalContextPoolLifecycleAwareScheduler,
        mainDispatcher: MainDispatcher,
    ): NavigatorFactory {
        // Navigation targets are opened inside GalroTroSdkHostActivity rather than any activity of
        // the host app.
        return SdkNavigatorFactory(GalroTroSdkHostActivity::class, globalContextPoolLifecycleAwareScheduler, mainDispatcher)
    }

    @Provides
    @SdkUiScope
    fun provideNavigator(
        globalContextPoolLifecycleAwareScheduler: GlobalContextPoolLifecycleAwareScheduler,
        navigatorFactory: NavigatorFactory,
    ): Navigator {
        return ActivitySafeNavigator(
            // Runs the callback against the scheduler's current activity, launched from the main thread
            postOnThread = { callback ->
                CoroutineScope(Dispatchers.Main).launch {
                    globalContextPoolLifecycleAwareScheduler.post { activity ->
                        callback.invoke(activity)
                        // The post lambda yields null after the callback has run, so the
                        // callback's own result is discarded.
                        null
                    }
                }
            },
            navigatorFactory = navigatorFactory,
        )
    }
}
