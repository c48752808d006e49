/*
 * Wraps an ImageLoader into an SgImageLoader for screenshots. get() resolves the Application and
 * the ImageLoader from their providers and lets the module combine them, failing with a
 * NullPointerException if the module returns null. Unlike the day-of-event loader factory, it
 * takes a ready ImageLoader rather than a Logger, so whoever binds that provider chooses the
 * underlying loader.
 */
package com.galrotro.android.sdk.ticket;

import android.app.Application;

import coil.ImageLoader;

import com.galrotro.android.image.core.SgImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTicketsModule_ProvideScreenshotSgImageLoaderFactory implements Factory<SgImageLoader> {
    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public SdkTicketsModule_ProvideScreenshotSgImageLoaderFactory(
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public SgImageLoader get() {
        // Both providers are queried on each call, in argument order.
        return provideScreenshotSgImageLoader(applicationProvider.get(), imageLoaderProvider.get());
    }

    public static SdkTicketsModule_ProvideScreenshotSgImageLoaderFactory create(
            Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new SdkTicketsModule_ProvideScreenshotSgImageLoaderFactory(applicationProvider, imageLoaderProvider);
    }

    public static SgImageLoader provideScreenshotSgImageLoader(Application application,
            ImageLoader imageLoader) {
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideScreenshotSgImageLoader(application, imageLoader));
    }
}
