/*
 * Lets host-scoped components create the bulk ticket sale subcomponent. The fragment provider's
 * provideComponent lambda calls this method.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(FeatureHostScope::class)
interface BulkTicketSaleFragment_ComponentProvider {
    fun provideBulkTicketSaleFragment_Component(): BulkTicketSaleFragment_Component
}
