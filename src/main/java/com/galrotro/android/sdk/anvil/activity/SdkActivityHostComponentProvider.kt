/*
 * Merged into the ApplicationScope component, letting code that holds that component obtain a
 * builder for SdkActivityHostComponent.
 */
package com.galrotro.android.sdk.anvil.activity

import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ApplicationScope::class)
public interface SdkActivityHostComponentProvider {
  public fun provideActivityComponentBuilder(): SdkActivityHostComponent.Builder
}
