/*
 * Adds one FragmentFeatureProvider to the host's set of fragment providers qualified as
 * FragmentProviderMapQualifier. The provider pairs two lambdas: the first turns a component
 * provider into the fragment's subcomponent, and the second reads the fragment from that
 * subcomponent.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * Registers the fragment's provider in the feature host's set of fragment providers.
 */
@Module
@ContributesTo(FeatureHostScope::class)
object WalletManagerBottomSheetFragment_Module {
    @Provides
    @FeatureHostScope
    @IntoSet
    @Named("FragmentProviderMapQualifier")
    fun provideWalletManagerBottomSheetFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> {
        // The lambda parameter types fix the chain: the first lambda takes
        // WalletManagerBottomSheetFragment_ComponentProvider, and the component it returns is the
        // type the second lambda takes.
        return FragmentFeatureProvider.create(
            provideComponent = { provider: WalletManagerBottomSheetFragment_ComponentProvider ->
                provider
                    .provideWalletManagerBottomSheetFragment_Component()
            },
            provideFragment = { component: WalletManagerBottomSheetFragment_Component ->
                component
                    .fragment
            },
        )
    }
}
