/*
 * Adds one FragmentFeatureProvider to a named set in the host scope. It pairs how to reach the
 * feature subcomponent with how to take the fragment out of it.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@Module
@ContributesTo(FeatureHostScope::class)
object BulkTicketSaleFragment_Module {
    @FeatureHostScope
    @Provides
    @IntoSet
    @Named("FragmentProviderMapQualifier")
    fun provideBulkTicketSaleFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> = FragmentFeatureProvider.create(
        provideFragment = { component: BulkTicketSaleFragment_Component -> component.fragment },
        provideComponent = { provider: BulkTicketSaleFragment_ComponentProvider -> provider.provideBulkTicketSaleFragment_Component() }
    )
}
