/*
 * Provides the kotlinx Json instance to Dagger by calling the module's providesStandardJson on
 * each get(), and it throws if that returns null.
 */
package com.galrotro.networking.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.serialization.json.Json

public class NetworkingApplicationModule_ProvidesStandardJsonFactory(
  private val module: NetworkingApplicationModule
) : Factory<Json> {
  override fun `get`(): Json = providesStandardJson(module)

  public companion object {
    @JvmStatic
    public fun create(module: NetworkingApplicationModule):
        NetworkingApplicationModule_ProvidesStandardJsonFactory =
        NetworkingApplicationModule_ProvidesStandardJsonFactory(module)

    // Both get() and static callers use this; the null check throws NullPointerException rather
    // than returning null.
    @JvmStatic
    public fun providesStandardJson(module: NetworkingApplicationModule): Json =
        Preconditions.checkNotNull(module.providesStandardJson(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
