/*
 * Dagger module that binds the two concrete navigation queue classes to
 * DependencyFunctionCallingQueue, one keyed by Activity and one by NavController, each scoped with
 * LegacySingleton.
 */
package com.galrotro.android.sdk.dagger.modules

import android.app.Activity

import androidx.navigation.NavController

import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue
import com.galrotro.navigation.utils.LegacyActivityNavigationQueueImpl
import com.galrotro.navigation.utils.NavigationControllerNavigationQueueImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class SdkNavigationBridgeBindingModule {
    /**
     * Because the binding is scoped, every injection of the Activity queue within the component
     * gets the same instance.
     */
    @Binds @LegacySingleton abstract fun bindActivityNavigationQueue(legacyActivityNavigationQueue: LegacyActivityNavigationQueueImpl): DependencyFunctionCallingQueue<Activity>

    @Binds @LegacySingleton abstract fun bindNavigationControllerNavigationQueue(navControllerNavigationQueue: NavigationControllerNavigationQueueImpl): DependencyFunctionCallingQueue<NavController>
}
