/*
 * Fills five fields of an EventTicketMsv from providers: a BarcodeImageLoader stored in
 * barcodeRequestHandler, a BuildVersion, a SecureEntryFeatureProvider, a CrashReporter and a
 * ClientId. create and the constructor only store the providers; nothing is fetched until
 * injectMembers, which calls get on each provider once and passes the result to the matching
 * static inject method. Those static methods can also be called on their own to set a single
 * field.
 */
package com.galrotro.android.dayofevent.ui.view.shared;

import com.galrotro.android.ClientId;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.barcode.BarcodeImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventTicketMsv_MembersInjector implements MembersInjector<EventTicketMsv> {
  /**
   * Feeds the field named barcodeRequestHandler, though what it provides is a BarcodeImageLoader.
   */
  private final Provider<BarcodeImageLoader> barcodeRequestHandlerProvider;

  private final Provider<BuildVersion> buildVersionProvider;

  private final Provider<SecureEntryFeatureProvider> secureEntryFeatureProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<ClientId> clientIdProvider;

  public EventTicketMsv_MembersInjector(
      Provider<BarcodeImageLoader> barcodeRequestHandlerProvider,
      Provider<BuildVersion> buildVersionProvider,
      Provider<SecureEntryFeatureProvider> secureEntryFeatureProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<ClientId> clientIdProvider) {
    this.barcodeRequestHandlerProvider = barcodeRequestHandlerProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.secureEntryFeatureProvider = secureEntryFeatureProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.clientIdProvider = clientIdProvider;
  }

  /**
   * Same as calling the constructor; the five providers are kept and reused on every later
   * injectMembers call.
   */
  public static MembersInjector<EventTicketMsv> create(
      Provider<BarcodeImageLoader> barcodeRequestHandlerProvider,
      Provider<BuildVersion> buildVersionProvider,
      Provider<SecureEntryFeatureProvider> secureEntryFeatureProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<ClientId> clientIdProvider) {
    return new EventTicketMsv_MembersInjector(barcodeRequestHandlerProvider, buildVersionProvider, secureEntryFeatureProvider, crashReporterProvider, clientIdProvider);
  }

  @Override
  public void injectMembers(EventTicketMsv instance) {
    // Fields are set in this fixed order, so a provider whose get fails leaves the later fields,
    // such as clientId, unset on the instance.
    injectBarcodeRequestHandler(instance, barcodeRequestHandlerProvider.get());
    injectBuildVersion(instance, buildVersionProvider.get());
    injectSecureEntryFeature(instance, secureEntryFeatureProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectClientId(instance, clientIdProvider.get());
  }

  public static void injectBarcodeRequestHandler(EventTicketMsv instance,
      BarcodeImageLoader barcodeRequestHandler) {
    // Each static setter assigns straight to the view's field, which therefore must not be
    // private.
    instance.barcodeRequestHandler = barcodeRequestHandler;
  }

  public static void injectBuildVersion(EventTicketMsv instance, BuildVersion buildVersion) {
    instance.buildVersion = buildVersion;
  }

  public static void injectSecureEntryFeature(EventTicketMsv instance,
      SecureEntryFeatureProvider secureEntryFeature) {
    instance.secureEntryFeature = secureEntryFeature;
  }

  public static void injectCrashReporter(EventTicketMsv instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectClientId(EventTicketMsv instance, ClientId clientId) {
    instance.clientId = clientId;
  }
}
