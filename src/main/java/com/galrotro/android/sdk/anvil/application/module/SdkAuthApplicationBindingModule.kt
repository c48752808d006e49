/*
 * Binds AccessTokenProvider to AuthController in ApplicationScope, so code asking for a token
 * provider receives whatever instance Dagger supplies for AuthController.
 */
package com.galrotro.android.sdk.anvil.application.module

import com.galrotro.android.contract.AccessTokenProvider
import com.galrotro.android.contract.AuthController
import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@Module
@ContributesTo(ApplicationScope::class)
abstract class SdkAuthApplicationBindingModule {
    @Binds
    abstract fun provideAccessTokenProvider(authController: AuthController): AccessTokenProvider
}
