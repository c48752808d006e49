/*
 * Binds OAuthClientImpl to three interfaces, so injecting AuthSingleUseTokenController,
 * OAuthClient or OAuthClientPrivate each yields that implementation.
 */
package com.galrotro.android.sdk.auth

import com.galrotro.android.contract.AuthSingleUseTokenController

import dagger.Binds
import dagger.Module

@Module
internal abstract class OAuthClientBindingModule {

  @Binds
  internal abstract fun providesAuthSingleUseTokenController(oAuthClient: OAuthClientImpl): AuthSingleUseTokenController

  @Binds
  internal abstract fun providesOAuthClient(oAuthClient: OAuthClientImpl): OAuthClient

  @Binds
  internal abstract fun providesOAuthClientPrivate(oAuthClient: OAuthClientImpl): OAuthClientPrivate
}
