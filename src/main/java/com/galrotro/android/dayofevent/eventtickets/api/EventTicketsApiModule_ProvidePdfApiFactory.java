/*
 * Dagger factory that produces PdfApi from a CoreGalroTroApi through the module's providePdfApi.
 * get fetches the core API and calls the static providePdfApi, which throws NullPointerException
 * on a null result; create just wraps the module and provider.
 */
package com.galrotro.android.dayofevent.eventtickets.api;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsApiModule_ProvidePdfApiFactory implements Factory<PdfApi> {
  private final EventTicketsApiModule module;

  private final Provider<CoreGalroTroApi> apiProvider;

  public EventTicketsApiModule_ProvidePdfApiFactory(EventTicketsApiModule module,
      Provider<CoreGalroTroApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PdfApi get() {
    // Nothing is cached, so each get runs the module method anew.
    return providePdfApi(module, apiProvider.get());
  }

  public static EventTicketsApiModule_ProvidePdfApiFactory create(EventTicketsApiModule module,
      Provider<CoreGalroTroApi> apiProvider) {
    return new EventTicketsApiModule_ProvidePdfApiFactory(module, apiProvider);
  }

  public static PdfApi providePdfApi(EventTicketsApiModule module, CoreGalroTroApi api) {
    return Preconditions.checkNotNullFromProvides(module.providePdfApi(api));
  }
}
