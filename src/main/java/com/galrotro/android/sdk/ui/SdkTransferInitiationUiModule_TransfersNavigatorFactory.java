/*
 * Supplies the TransfersNavigator binding by delegating to
 * SdkTransferInitiationUiModule.INSTANCE.transfersNavigator with a DayOfEventNavigator taken from
 * the held provider; create builds the factory, and the static transfersNavigator can be called
 * without one.
 */
package com.galrotro.android.sdk.ui;

import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.transfers.TransfersNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTransferInitiationUiModule_TransfersNavigatorFactory implements Factory<TransfersNavigator> {
  private final Provider<DayOfEventNavigator> navigationDelegateProvider;

  public SdkTransferInitiationUiModule_TransfersNavigatorFactory(
      Provider<DayOfEventNavigator> navigationDelegateProvider) {
    this.navigationDelegateProvider = navigationDelegateProvider;
  }

  @Override
  public TransfersNavigator get() {
    return transfersNavigator(navigationDelegateProvider.get());
  }

  public static SdkTransferInitiationUiModule_TransfersNavigatorFactory create(
      Provider<DayOfEventNavigator> navigationDelegateProvider) {
    return new SdkTransferInitiationUiModule_TransfersNavigatorFactory(navigationDelegateProvider);
  }

  public static TransfersNavigator transfersNavigator(DayOfEventNavigator navigationDelegate) {
    // The DayOfEventNavigator arrives under the name navigationDelegate, and the module's result
    // passes through checkNotNullFromProvides, which throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(SdkTransferInitiationUiModule.INSTANCE.transfersNavigator(navigationDelegate));
  }
}
