/*
 * Dagger module that binds AccountRepositoryImpl wherever an AccountRepository is injected, scoped
 * as @Reusable.
 */
package com.galrotro.android.users

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class AccountDataModule {

    @Binds
    @Reusable
    abstract fun provideAccountRepository(impl: AccountRepositoryImpl): AccountRepository
}
