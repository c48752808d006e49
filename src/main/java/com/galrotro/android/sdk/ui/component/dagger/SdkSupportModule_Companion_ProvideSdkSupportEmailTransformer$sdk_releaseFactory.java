/*
 * Supplies an SdkSupportEmailTransformer by passing a Context to the static method on
 * SdkSupportModule.Companion, so the factory keeps no module instance, only the Context provider.
 * get() resolves the Context and forwards to the static provide method, which rejects a null
 * result.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import android.content.Context;

import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory implements Factory<SdkSupportEmailTransformer> {
  private final Provider<Context> contextProvider;

  public SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkSupportEmailTransformer get() {
    // The Context provider is queried on every get(), and the companion method runs again each
    // time; this factory caches nothing.
    return provideSdkSupportEmailTransformer$sdk_release(contextProvider.get());
  }

  public static SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory create(
      Provider<Context> contextProvider) {
    return new SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory(contextProvider);
  }

  public static SdkSupportEmailTransformer provideSdkSupportEmailTransformer$sdk_release(
      Context context) {
    return Preconditions.checkNotNullFromProvides(SdkSupportModule.Companion.provideSdkSupportEmailTransformer$sdk_release(context));
  }
}
