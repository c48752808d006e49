/*
 * Provides the list of OkHttp interceptors bound for tickets. It is fetched from the module with
 * no inputs and rejected if null, and every create() call returns one lazily created factory
 * instance.
 */
package com.galrotro.android.sdk.ticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import okhttp3.Interceptor;

public final class SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory implements Factory<List<Interceptor>> {
    @Override
    public List<Interceptor> get() {
        return provideTicketPicassoInterceptors();
    }

    public static SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static List<Interceptor> provideTicketPicassoInterceptors() {
        // Only the list reference is checked, so an empty list passes.
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideTicketPicassoInterceptors());
    }

    private static final class InstanceHolder {
        private static final SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory INSTANCE = new SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory();
    }
}
