/*
 * Provides a SecureEntryFeatureProvider using the same SdkMyTicketsFeatureDelegateModule type as
 * the MyTicketsFeatureDelegate factory. get() delegates to the static method, which calls the
 * module and checks the result for null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.ui.view.shared.SecureEntryFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory implements Factory<SecureEntryFeatureProvider> {
  private final SdkMyTicketsFeatureDelegateModule module;

  public SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory(
      SdkMyTicketsFeatureDelegateModule module) {
    this.module = module;
  }

  @Override
  public SecureEntryFeatureProvider get() {
    return provideSecureEntryFeature(module);
  }

  public static SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory create(
      SdkMyTicketsFeatureDelegateModule module) {
    return new SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory(module);
  }

  public static SecureEntryFeatureProvider provideSecureEntryFeature(
      SdkMyTicketsFeatureDelegateModule module) {
    // Each call reaches the module afresh, since nothing is cached here. If the module returns
    // null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSecureEntryFeature());
  }
}
