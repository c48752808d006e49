/*
 * Builds the SgImageLoader for day-of-event images. get() resolves an Application and a Logger
 * from their providers and hands both to the module, whose result must be non-null. The static
 * create and provide methods let a caller build the factory, or call the module directly, without
 * wrapping values in Provider instances.
 */
package com.galrotro.android.sdk.ticket;

import android.app.Application;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory implements Factory<SgImageLoader> {
    private final Provider<Application> applicationProvider;

    private final Provider<Logger> loggerProvider;

    public SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory(
            Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SgImageLoader get() {
        return provideDayOfEventSgImageLoader(applicationProvider.get(), loggerProvider.get());
    }

    public static SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory create(
            Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
        return new SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory(applicationProvider, loggerProvider);
    }

    public static SgImageLoader provideDayOfEventSgImageLoader(Application application, Logger logger) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // broken binding fails here rather than where the loader is later used.
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideDayOfEventSgImageLoader(application, logger));
    }
}
