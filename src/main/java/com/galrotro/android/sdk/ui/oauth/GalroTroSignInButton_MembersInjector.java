/*
 * Dagger members injector that fills GalroTroSignInButton's OAuth client after the button already
 * exists, taking one client from the provider on each injectMembers call.
 */
package com.galrotro.android.sdk.ui.oauth;

import com.galrotro.android.sdk.auth.OAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the OAuth client field of GalroTroSignInButton; the field must stay non-private, since
 * it is assigned directly.
 */
public final class GalroTroSignInButton_MembersInjector implements MembersInjector<GalroTroSignInButton> {
  private final Provider<OAuthClient> oAuthClientProvider;

  public GalroTroSignInButton_MembersInjector(Provider<OAuthClient> oAuthClientProvider) {
    this.oAuthClientProvider = oAuthClientProvider;
  }

  public static MembersInjector<GalroTroSignInButton> create(
      Provider<OAuthClient> oAuthClientProvider) {
    return new GalroTroSignInButton_MembersInjector(oAuthClientProvider);
  }

  @Override
  public void injectMembers(GalroTroSignInButton instance) {
    injectOAuthClient(instance, oAuthClientProvider.get());
  }

  /**
   * Static so that component code already holding a client can inject it without a Provider; it
   * overwrites whatever value the field already has.
   */
  public static void injectOAuthClient(GalroTroSignInButton instance, OAuthClient oAuthClient) {
    instance.oAuthClient = oAuthClient;
  }
}
