/*
 * Supplies an SgApiBaseHttpUrl by passing the resolved ApiEnvironment to
 * NetworkingApplicationModule.provideSgApiBaseHttpUrl. A null from the module becomes a
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.galrotro.networking.di

import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl
import com.galrotro.networking.di.environment.ApiEnvironment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory(
  private val module: NetworkingApplicationModule,
  private val apiEnvironment: Provider<ApiEnvironment>,
) : Factory<SgApiBaseHttpUrl> {
  /**
   * The environment Provider is read on every call. The URL therefore reflects whatever
   * ApiEnvironment that Provider returns at that moment, and the result is not kept.
   */
  override fun `get`(): SgApiBaseHttpUrl = provideSgApiBaseHttpUrl(module, apiEnvironment.get())

  public companion object {
    @JvmStatic
    public fun create(module: NetworkingApplicationModule, apiEnvironment: Provider<ApiEnvironment>):
        NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory =
        NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory(module, apiEnvironment)

    @JvmStatic
    public fun provideSgApiBaseHttpUrl(module: NetworkingApplicationModule, apiEnvironment:
        ApiEnvironment): SgApiBaseHttpUrl =
        Preconditions.checkNotNull(module.provideSgApiBaseHttpUrl(apiEnvironment),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
