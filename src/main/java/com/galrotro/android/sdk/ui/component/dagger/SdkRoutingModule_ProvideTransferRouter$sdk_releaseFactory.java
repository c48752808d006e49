/*
 * Supplies a TransferRouter to the Dagger graph by calling provideTransferRouter$sdk_release on
 * the SdkRoutingModule instance the factory holds. The constructor and create() only store that
 * module, and get() forwards to the static provide method. That method makes the call and throws
 * NullPointerException if the module hands back null.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.dayofevent.transfer.TransferRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkRoutingModule_ProvideTransferRouter$sdk_releaseFactory implements Factory<TransferRouter> {
  private final SdkRoutingModule module;

  public SdkRoutingModule_ProvideTransferRouter$sdk_releaseFactory(SdkRoutingModule module) {
    this.module = module;
  }

  @Override
  public TransferRouter get() {
    return provideTransferRouter$sdk_release(module);
  }

  public static SdkRoutingModule_ProvideTransferRouter$sdk_releaseFactory create(
      SdkRoutingModule module) {
    return new SdkRoutingModule_ProvideTransferRouter$sdk_releaseFactory(module);
  }

  public static TransferRouter provideTransferRouter$sdk_release(SdkRoutingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferRouter$sdk_release());
  }
}
