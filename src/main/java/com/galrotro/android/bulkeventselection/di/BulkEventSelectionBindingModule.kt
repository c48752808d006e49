/*
 * Binds the feature's repository interface to its implementation, so anything in a FeatureScope
 * component that asks for BulkEventSelectionRepository receives BulkEventSelectionRepositoryImpl.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl
import com.galrotro.anvil.feature.FeatureScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(scope = FeatureScope::class)
@Module
public abstract class BulkEventSelectionBindingModule {
  /**
   * Scoped, so one repository instance is shared within each feature component.
   */
  @FeatureScope
  @Binds
  public abstract fun bindBulkEventSelectionRepository(
    repository: BulkEventSelectionRepositoryImpl,
  ): BulkEventSelectionRepository
}
