/*
 * Wires six dependencies into DayOfEventNavigatorHostModule.Companion.provideDayOfEventNavigator
 * as a Dagger Factory. The constructor only stores the six providers. get resolves each one in
 * turn and hands the values to the static method, which forwards them to the module in the same
 * order and rejects a null navigator. create and the static provide method allow the same wiring
 * to be used with either providers or already-resolved values.
 */
package com.galrotro.android.dayofevent;

import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.support.platform.HelpCenterNavigator;
import com.galrotro.android.support.platform.SupportCategory;
import com.galrotro.android.support.platform.SupportEmailAddressTransformer;
import com.galrotro.android.support.platform.SupportEmailBodyTransformer;
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory implements Factory<DayOfEventNavigator> {
  /**
   * All six dependencies are held as providers, so none of them is obtained until get runs.
   */
  private final Provider<DayOfEventRouter> dayOfEventRouterProvider;

  private final Provider<HelpCenterNavigator> helpCenterNavigatorProvider;

  private final Provider<SupportEmailAddressTransformer> supportEmailAddressTransformerProvider;

  private final Provider<SupportEmailSubjectTransformer> supportEmailSubjectTransformerProvider;

  private final Provider<SupportEmailBodyTransformer> supportEmailBodyTransformerProvider;

  /**
   * ProvideDefaultSupportCategoryFactory in this package produces a SupportCategory of this type
   * from a Context. The value is passed to the module as its defaultSupportCategory argument.
   */
  private final Provider<SupportCategory> defaultSupportCategoryProvider;

  public DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory(
      Provider<DayOfEventRouter> dayOfEventRouterProvider,
      Provider<HelpCenterNavigator> helpCenterNavigatorProvider,
      Provider<SupportEmailAddressTransformer> supportEmailAddressTransformerProvider,
      Provider<SupportEmailSubjectTransformer> supportEmailSubjectTransformerProvider,
      Provider<SupportEmailBodyTransformer> supportEmailBodyTransformerProvider,
      Provider<SupportCategory> defaultSupportCategoryProvider) {
    this.dayOfEventRouterProvider = dayOfEventRouterProvider;
    this.helpCenterNavigatorProvider = helpCenterNavigatorProvider;
    this.supportEmailAddressTransformerProvider = supportEmailAddressTransformerProvider;
    this.supportEmailSubjectTransformerProvider = supportEmailSubjectTransformerProvider;
    this.supportEmailBodyTransformerProvider = supportEmailBodyTransformerProvider;
    this.defaultSupportCategoryProvider = defaultSupportCategoryProvider;
  }

  @Override
  public DayOfEventNavigator get() {
    // Java evaluates arguments left to right, so the router is resolved first and the default
    // category last. If any provider throws, no later provider is touched and the module is never
    // called.
    return provideDayOfEventNavigator(dayOfEventRouterProvider.get(), helpCenterNavigatorProvider.get(), supportEmailAddressTransformerProvider.get(), supportEmailSubjectTransformerProvider.get(), supportEmailBodyTransformerProvider.get(), defaultSupportCategoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. Each of the six has a different
   * type, so swapping two of them fails to compile rather than miswiring the navigator.
   */
  public static DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory create(
      Provider<DayOfEventRouter> dayOfEventRouterProvider,
      Provider<HelpCenterNavigator> helpCenterNavigatorProvider,
      Provider<SupportEmailAddressTransformer> supportEmailAddressTransformerProvider,
      Provider<SupportEmailSubjectTransformer> supportEmailSubjectTransformerProvider,
      Provider<SupportEmailBodyTransformer> supportEmailBodyTransformerProvider,
      Provider<SupportCategory> defaultSupportCategoryProvider) {
    return new DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory(dayOfEventRouterProvider, helpCenterNavigatorProvider, supportEmailAddressTransformerProvider, supportEmailSubjectTransformerProvider, supportEmailBodyTransformerProvider, defaultSupportCategoryProvider);
  }

  public static DayOfEventNavigator provideDayOfEventNavigator(DayOfEventRouter dayOfEventRouter,
      HelpCenterNavigator helpCenterNavigator,
      SupportEmailAddressTransformer supportEmailAddressTransformer,
      SupportEmailSubjectTransformer supportEmailSubjectTransformer,
      SupportEmailBodyTransformer supportEmailBodyTransformer,
      SupportCategory defaultSupportCategory) {
    // Throws a NullPointerException if the module returns null, so every caller of get receives
    // either a non-null navigator or an exception.
    return Preconditions.checkNotNullFromProvides(DayOfEventNavigatorHostModule.Companion.provideDayOfEventNavigator(dayOfEventRouter, helpCenterNavigator, supportEmailAddressTransformer, supportEmailSubjectTransformer, supportEmailBodyTransformer, defaultSupportCategory));
  }
}
