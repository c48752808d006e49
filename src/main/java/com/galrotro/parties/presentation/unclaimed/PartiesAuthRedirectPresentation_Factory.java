/*
 * Supplies PartiesAuthRedirectPresentation to Dagger from providers of PartiesAuthRedirectEffects,
 * a Logger and an ApiEnvironment. get() resolves all three and passes them to newInstance, which
 * calls the presentation constructor in the same order.
 */
package com.galrotro.parties.presentation.unclaimed;

import com.galrotro.android.contract.Logger;
import com.galrotro.networking.di.environment.ApiEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesAuthRedirectPresentation_Factory implements Factory<PartiesAuthRedirectPresentation> {
  private final Provider<PartiesAuthRedirectEffects> effectsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the ApiEnvironment that the presentation receives as its third constructor argument.
   */
  private final Provider<ApiEnvironment> apiEnvironmentProvider;

  public PartiesAuthRedirectPresentation_Factory(Provider<PartiesAuthRedirectEffects> effectsProvider,
      Provider<Logger> loggerProvider, Provider<ApiEnvironment> apiEnvironmentProvider) {
    this.effectsProvider = effectsProvider;
    this.loggerProvider = loggerProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public PartiesAuthRedirectPresentation get() {
    // Resolves effects first, then logger, then API environment, on every call.
    return newInstance(effectsProvider.get(), loggerProvider.get(), apiEnvironmentProvider.get());
  }

  public static PartiesAuthRedirectPresentation_Factory create(
      Provider<PartiesAuthRedirectEffects> effectsProvider, Provider<Logger> loggerProvider,
      Provider<ApiEnvironment> apiEnvironmentProvider) {
    return new PartiesAuthRedirectPresentation_Factory(effectsProvider, loggerProvider, apiEnvironmentProvider);
  }

  /**
   * Constructs the presentation from already-resolved effects, logger and API environment without
   * involving any provider.
   */
  public static PartiesAuthRedirectPresentation newInstance(PartiesAuthRedirectEffects effects,
      Logger logger, ApiEnvironment apiEnvironment) {
    return new PartiesAuthRedirectPresentation(effects, logger, apiEnvironment);
  }
}
