/*
 * Contributes one binding to the feature-scoped Dagger graph: any request for
 * FeatureNewsRepository gets FeatureNewsRepositoryImpl.
 */
package com.galrotro.news.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.news.core.repository.FeatureNewsRepository
import com.galrotro.news.data.repository.FeatureNewsRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(FeatureScope::class)
@Module
public abstract class NewsFeatureBindingModule {

  /**
   * Scoped, so each feature component reuses one repository instance.
   */
  @FeatureScope
  @Binds
  public abstract fun bindFeatureNewsRepository(
    repository: FeatureNewsRepositoryImpl,
  ): FeatureNewsRepository
}
