/*
 * Binds the PayoutRepository interface to PayoutRepositoryImpl within FeatureScope, so any
 * FeatureScope consumer asking for the interface receives the implementation.
 */
package com.galrotro.android.payout.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.payout.core.repository.PayoutRepository
import com.galrotro.payout.data.repository.PayoutRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.Module

@Module
@ContributesTo(FeatureScope::class)
abstract class PayoutBindingModule {
    @Binds
    @FeatureScope
    abstract fun bindPayoutRepository(repository: PayoutRepositoryImpl): PayoutRepository
}
