/*
 * Builds OAuthActivityResultEffectLauncher.Contract objects for injection from an
 * OAuthActivityIntentProvider. The constructor and create only store the Provider that wraps it;
 * get unwraps it once per call and passes the value to newInstance, which invokes the Contract
 * constructor, so a caller already holding an intent provider can call newInstance directly.
 */
package com.galrotro.android.auth.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthActivityResultEffectLauncher_Contract_Factory implements Factory<OAuthActivityResultEffectLauncher.Contract> {
  private final Provider<OAuthActivityIntentProvider> oAuthActivityIntentProvider;

  public OAuthActivityResultEffectLauncher_Contract_Factory(
      Provider<OAuthActivityIntentProvider> oAuthActivityIntentProvider) {
    this.oAuthActivityIntentProvider = oAuthActivityIntentProvider;
  }

  @Override
  public OAuthActivityResultEffectLauncher.Contract get() {
    return newInstance(oAuthActivityIntentProvider.get());
  }

  public static OAuthActivityResultEffectLauncher_Contract_Factory create(
      Provider<OAuthActivityIntentProvider> oAuthActivityIntentProvider) {
    return new OAuthActivityResultEffectLauncher_Contract_Factory(oAuthActivityIntentProvider);
  }

  public static OAuthActivityResultEffectLauncher.Contract newInstance(OAuthActivityIntentProvider oAuthActivityIntentProvider) {
    return new OAuthActivityResultEffectLauncher.Contract(oAuthActivityIntentProvider);
  }
}
