/*
 * Supplies a Rect of barcode sizes by pulling a Context from its provider and passing it to the
 * module's provideBarcodeSizes, rejecting a null result with a NullPointerException.
 */
package com.galrotro.android.sdk.ticket;

import android.content.Context;
import android.graphics.Rect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTicketsModule_ProvideBarcodeSizesFactory implements Factory<Rect> {
    private final Provider<Context> contextProvider;

    public SdkTicketsModule_ProvideBarcodeSizesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Rect get() {
        // The context is fetched again on every get(), so any reuse of the Rect depends on the
        // module, not on this factory.
        return provideBarcodeSizes(contextProvider.get());
    }

    public static SdkTicketsModule_ProvideBarcodeSizesFactory create(
            Provider<Context> contextProvider) {
        return new SdkTicketsModule_ProvideBarcodeSizesFactory(contextProvider);
    }

    public static Rect provideBarcodeSizes(Context context) {
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideBarcodeSizes(context));
    }
}
