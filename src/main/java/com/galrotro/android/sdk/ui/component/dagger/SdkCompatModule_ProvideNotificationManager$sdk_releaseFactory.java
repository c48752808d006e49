/*
 * Obtains a NotificationManager from SdkCompatModule, passing it a Context read from a Provider.
 * The constructor only stores the module and the provider; the Context is resolved inside get().
 * That Context goes to the static provide method, which calls the module and rejects a null
 * result.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkCompatModule_ProvideNotificationManager$sdk_releaseFactory implements Factory<NotificationManager> {
  private final SdkCompatModule module;

  private final Provider<Context> contextProvider;

  public SdkCompatModule_ProvideNotificationManager$sdk_releaseFactory(SdkCompatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // contextProvider.get() runs on every request, so each call may see a different Context if the
    // provider hands out new ones. The provider is consulted before the module is touched.
    return provideNotificationManager$sdk_release(module, contextProvider.get());
  }

  public static SdkCompatModule_ProvideNotificationManager$sdk_releaseFactory create(
      SdkCompatModule module, Provider<Context> contextProvider) {
    return new SdkCompatModule_ProvideNotificationManager$sdk_releaseFactory(module, contextProvider);
  }

  /**
   * Lets a caller that already holds a Context skip the provider. A null return from the module
   * surfaces here as a NullPointerException.
   */
  public static NotificationManager provideNotificationManager$sdk_release(SdkCompatModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationManager$sdk_release(context));
  }
}
