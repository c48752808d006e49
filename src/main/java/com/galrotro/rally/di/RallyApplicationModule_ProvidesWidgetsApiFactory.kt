/*
 * Adapts RallyApplicationModule.providesWidgetsApi to Dagger's Factory interface. The class holds
 * a module instance and two providers. Each get() pulls one value from each provider and hands
 * them to the static providesWidgetsApi, which calls the module and rejects a null result.
 */
package com.galrotro.rally.di

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.rally.data.api.WidgetsApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RallyApplicationModule_ProvidesWidgetsApiFactory(
    private val module: RallyApplicationModule,
    private val factory: Provider<SgApiFactory.Essential>,
    private val isFeatureFlagEnabledLogic: Provider<IsFeatureFlagEnabledLogic>,
) : Factory<WidgetsApi> {

    /**
     * Providers are resolved when get runs, not when the factory is built. If they are unscoped,
     * each call may receive different instances.
     */
    override fun get(): WidgetsApi =
        providesWidgetsApi(module, factory.get(), isFeatureFlagEnabledLogic.get())

    companion object {
        // Static entry point for component code. It is equivalent to calling the constructor with
        // the same arguments.
        @JvmStatic
        fun create(
            module: RallyApplicationModule,
            factory: Provider<SgApiFactory.Essential>,
            isFeatureFlagEnabledLogic: Provider<IsFeatureFlagEnabledLogic>,
        ): RallyApplicationModule_ProvidesWidgetsApiFactory =
            RallyApplicationModule_ProvidesWidgetsApiFactory(module, factory, isFeatureFlagEnabledLogic)

        // If the module method returns null, this throws NullPointerException carrying the
        // message, so null never enters the graph.
        @JvmStatic
        fun providesWidgetsApi(
            module: RallyApplicationModule,
            factory: SgApiFactory.Essential,
            isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic,
        ): WidgetsApi = Preconditions.checkNotNull(
            module.providesWidgetsApi(factory, isFeatureFlagEnabledLogic),
            "Cannot return null from a non-@Nullable @Provides method",
        )
    }
}
