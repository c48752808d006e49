/*
 * Produces the ImageLoader for screenshots. get() draws a Context, a Logger and a list of OkHttp
 * interceptors from three providers and passes them to the module's provideScreenshotImageLoader,
 * rejecting a null result. The factory holds no state beyond the providers, so each get() repeats
 * all three lookups and the module call.
 */
package com.galrotro.android.sdk.ticket;

import android.content.Context;

import coil.ImageLoader;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SdkTicketsModule_ProvideScreenshotImageLoaderFactory implements Factory<ImageLoader> {
    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<List<Interceptor>> interceptorsProvider;

    public SdkTicketsModule_ProvideScreenshotImageLoaderFactory(Provider<Context> contextProvider,
            Provider<Logger> loggerProvider, Provider<List<Interceptor>> interceptorsProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public ImageLoader get() {
        // Arguments go in the module method's order: context, logger, then interceptors. Whatever
        // list the provider returns, empty or not, is passed through unchanged, and how it is
        // applied is left to the module.
        return provideScreenshotImageLoader(contextProvider.get(), loggerProvider.get(), interceptorsProvider.get());
    }

    public static SdkTicketsModule_ProvideScreenshotImageLoaderFactory create(
            Provider<Context> contextProvider, Provider<Logger> loggerProvider,
            Provider<List<Interceptor>> interceptorsProvider) {
        return new SdkTicketsModule_ProvideScreenshotImageLoaderFactory(contextProvider, loggerProvider, interceptorsProvider);
    }

    public static ImageLoader provideScreenshotImageLoader(Context context, Logger logger,
            List<Interceptor> interceptors) {
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideScreenshotImageLoader(context, logger, interceptors));
    }
}
