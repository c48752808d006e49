/*
 * Provides the feature's BulkEventSelectionApi, one per feature component. It requires the
 * injected SgApiFactory.Standard to be a ConfiguredApiFactory and fails with ClassCastException
 * otherwise. The API is built from that factory's defaultFactory, keyed by the interface class.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(scope = FeatureScope::class)
public class BulkEventSelectionModule {
  @Provides
  @FeatureScope
  public fun providesBulkEventSelectionApi(factory: SgApiFactory.Standard): BulkEventSelectionApi =
      (factory as ConfiguredApiFactory).defaultFactory.create(BulkEventSelectionApi::class.java)
}
