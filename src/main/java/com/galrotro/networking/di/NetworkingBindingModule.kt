/*
 * Binds the networking repository and network-status logic interfaces to their implementations in
 * FeatureScope, and Anvil adds this module to that scope.
 */
package com.galrotro.networking.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.core.logic.ObserveNetworkStatusLogic
import com.galrotro.networking.core.repository.NetworkingRepository
import com.galrotro.networking.data.repository.NetworkingRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
abstract class NetworkingBindingModule {
    /**
     * Because the binding is scoped, every injector of NetworkingRepository within one scoped
     * component shares a single NetworkingRepositoryImpl.
     */
    @Binds
    @FeatureScope
    abstract fun bindNetworkingRepository(repository: NetworkingRepositoryImpl): NetworkingRepository

    @Binds
    @FeatureScope
    abstract fun bindObserveNetworkStatusLogic(logic: ObserveNetworkStatusLogic.Impl): ObserveNetworkStatusLogic
}
