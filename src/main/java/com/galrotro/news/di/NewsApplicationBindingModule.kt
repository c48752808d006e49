/*
 * Contributes one binding to the application-scoped Dagger graph: any request for
 * ApplicationNewsRepository gets ApplicationNewsRepositoryImpl.
 */
package com.galrotro.news.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.news.core.repository.ApplicationNewsRepository
import com.galrotro.news.data.repository.ApplicationNewsRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(ApplicationScope::class)
@Module
public abstract class NewsApplicationBindingModule {

  /**
   * The scope annotation makes the graph keep one repository instance per application component.
   */
  @ApplicationScope
  @Binds
  public abstract fun bindApplicationNewsRepository(
    repository: ApplicationNewsRepositoryImpl,
  ): ApplicationNewsRepository
}
