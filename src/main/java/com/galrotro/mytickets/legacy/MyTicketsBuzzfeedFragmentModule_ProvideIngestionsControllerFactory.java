/*
 * Supplies a MyTicketsIngestionsController to Dagger by calling provideIngestionsController on a
 * MyTicketsBuzzfeedFragmentModule instance, passing it the core API and the crash reporter taken
 * from providers. The module instance is fixed when the factory is constructed. The two providers
 * are resolved again on every get.
 */
package com.galrotro.mytickets.legacy;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory implements Factory<MyTicketsIngestionsController> {
  private final MyTicketsBuzzfeedFragmentModule module;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public MyTicketsIngestionsController get() {
    // Resolves the API provider before the crash-reporter provider. It then routes through the
    // static helper so the null check applies to this path as well.
    return provideIngestionsController(module, coreGalroTroApiProvider.get(), crashReporterProvider.get());
  }

  public static MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory create(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory(module, coreGalroTroApiProvider, crashReporterProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * caller of get or of this helper never receives null.
   */
  public static MyTicketsIngestionsController provideIngestionsController(
      MyTicketsBuzzfeedFragmentModule instance, CoreGalroTroApi coreGalroTroApi,
      CrashReporter crashReporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideIngestionsController(coreGalroTroApi, crashReporter));
  }
}
