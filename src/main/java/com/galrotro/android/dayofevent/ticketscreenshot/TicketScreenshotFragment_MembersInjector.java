/*
 * Fills the injected fields of a TicketScreenshotFragment for Dagger. injectMembers takes one
 * value from each of four providers and writes them into the fragment. The logger goes through the
 * base fragment's injector. The presenter, image loader and resources helper go through the static
 * inject methods here, which assign the fields directly and can also be called on their own.
 */
package com.galrotro.android.dayofevent.ticketscreenshot;

import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.barcode.dagger.Screenshot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketScreenshotFragment_MembersInjector implements MembersInjector<TicketScreenshotFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<TicketScreenshotPresenter> presenterProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public TicketScreenshotFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<TicketScreenshotPresenter> presenterProvider,
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<TicketScreenshotFragment> create(Provider<Logger> loggerProvider,
      Provider<TicketScreenshotPresenter> presenterProvider,
      Provider<SgImageLoader> imageLoaderProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    return new TicketScreenshotFragment_MembersInjector(loggerProvider, presenterProvider, imageLoaderProvider, resourcesHelperProvider);
  }

  @Override
  public void injectMembers(TicketScreenshotFragment instance) {
    // The logger belongs to the base fragment, so it is set through that class's injector rather
    // than a method here; it is written first, before the fragment's own fields.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  public static void injectPresenter(TicketScreenshotFragment instance,
      TicketScreenshotPresenter presenter) {
    // Plain assignment with no null check, so whatever the provider returned, including null, is
    // stored.
    instance.presenter = presenter;
  }

  @Screenshot
  public static void injectImageLoader(TicketScreenshotFragment instance,
      SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResourcesHelper(TicketScreenshotFragment instance,
      ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }
}
