/*
 * Supplies a TransfersRepository by pulling a CoreGalroTroApi and an SdkApi from their providers
 * on each get() call and passing them to the module's shared INSTANCE. create() and the static
 * transfersRepository method let callers build the factory or obtain a repository directly without
 * a Provider wrapper.
 */
package com.galrotro.android.sdk.ui.component;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.sdk.network.SdkApi;
import com.galrotro.android.transfers.api.service.TransfersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTransferInitiationModule_TransfersRepositoryFactory implements Factory<TransfersRepository> {
  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<SdkApi> sdkApiProvider;

  public SdkTransferInitiationModule_TransfersRepositoryFactory(
      Provider<CoreGalroTroApi> coreGalroTroApiProvider, Provider<SdkApi> sdkApiProvider) {
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.sdkApiProvider = sdkApiProvider;
  }

  @Override
  public TransfersRepository get() {
    return transfersRepository(coreGalroTroApiProvider.get(), sdkApiProvider.get());
  }

  public static SdkTransferInitiationModule_TransfersRepositoryFactory create(
      Provider<CoreGalroTroApi> coreGalroTroApiProvider, Provider<SdkApi> sdkApiProvider) {
    return new SdkTransferInitiationModule_TransfersRepositoryFactory(coreGalroTroApiProvider, sdkApiProvider);
  }

  public static TransfersRepository transfersRepository(CoreGalroTroApi coreGalroTroApi,
      SdkApi sdkApi) {
    // A null result from the module method is turned into a NullPointerException here, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(SdkTransferInitiationModule.INSTANCE.transfersRepository(coreGalroTroApi, sdkApi));
  }
}
