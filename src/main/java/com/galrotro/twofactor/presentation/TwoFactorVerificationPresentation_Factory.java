/*
 * Builds TwoFactorVerificationPresentation for Dagger from four inputs: the verification effects,
 * the auth-user effects, the required whole-number fixed-size input validator and a DateFactory.
 * get resolves the four providers in field order and hands the values to newInstance, which calls
 * the constructor. create only wraps the providers in a new factory.
 */
package com.galrotro.twofactor.presentation;

import com.galrotro.android.auth.presentation.effect.AuthUserEffects;
import com.galrotro.domain.common.date.DateFactory;
import com.galrotro.validation.core.logic.ValidateRequiredWholeNumberFixedSizeInputLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorVerificationPresentation_Factory implements Factory<TwoFactorVerificationPresentation> {
  private final Provider<TwoFactorVerificationEffects> effectsProvider;

  private final Provider<AuthUserEffects> authEffectsProvider;

  /**
   * This provider yields the one composite validator type, so the presentation receives a single
   * validation object and not its separate parts.
   */
  private final Provider<ValidateRequiredWholeNumberFixedSizeInputLogic> validateWholeNumberFixedSizeInputProvider;

  private final Provider<DateFactory> dateFactoryProvider;

  public TwoFactorVerificationPresentation_Factory(
      Provider<TwoFactorVerificationEffects> effectsProvider,
      Provider<AuthUserEffects> authEffectsProvider,
      Provider<ValidateRequiredWholeNumberFixedSizeInputLogic> validateWholeNumberFixedSizeInputProvider,
      Provider<DateFactory> dateFactoryProvider) {
    this.effectsProvider = effectsProvider;
    this.authEffectsProvider = authEffectsProvider;
    this.validateWholeNumberFixedSizeInputProvider = validateWholeNumberFixedSizeInputProvider;
    this.dateFactoryProvider = dateFactoryProvider;
  }

  @Override
  public TwoFactorVerificationPresentation get() {
    // Each get asks every provider again, so whether two presentations share effects or a
    // DateFactory depends only on what those providers return.
    return newInstance(effectsProvider.get(), authEffectsProvider.get(), validateWholeNumberFixedSizeInputProvider.get(), dateFactoryProvider.get());
  }

  public static TwoFactorVerificationPresentation_Factory create(
      Provider<TwoFactorVerificationEffects> effectsProvider,
      Provider<AuthUserEffects> authEffectsProvider,
      Provider<ValidateRequiredWholeNumberFixedSizeInputLogic> validateWholeNumberFixedSizeInputProvider,
      Provider<DateFactory> dateFactoryProvider) {
    return new TwoFactorVerificationPresentation_Factory(effectsProvider, authEffectsProvider, validateWholeNumberFixedSizeInputProvider, dateFactoryProvider);
  }

  public static TwoFactorVerificationPresentation newInstance(
      TwoFactorVerificationEffects effects, AuthUserEffects authEffects,
      ValidateRequiredWholeNumberFixedSizeInputLogic validateWholeNumberFixedSizeInput,
      DateFactory dateFactory) {
    // The constructor takes its arguments in the order effects, auth effects, validator, date
    // factory, which matches the field order resolved in get.
    return new TwoFactorVerificationPresentation(effects, authEffects, validateWholeNumberFixedSizeInput, dateFactory);
  }
}
