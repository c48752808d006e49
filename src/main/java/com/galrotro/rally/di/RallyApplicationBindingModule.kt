/*
 * Tells Dagger, through Anvil's application-scope contribution, to satisfy every request for
 * WidgetsRepository with WidgetsRepositoryImpl.
 */
package com.galrotro.rally.di

import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.rally.core.repository.WidgetsRepository
import com.galrotro.rally.data.repository.WidgetsRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
@ContributesTo(ApplicationScope::class)
abstract class RallyApplicationBindingModule {
    @Binds
    @Reusable
    abstract fun bindWidgetsRepository(
        repository: WidgetsRepositoryImpl,
    ): WidgetsRepository
}
