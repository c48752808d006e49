/*
 * Supplies the lenient Retrofit Converter.Factory to Dagger by forwarding a PerformanceTracker,
 * CrashReporter and Json to NetworkingApplicationModule.provideLenientRetrofitConverterFactory.
 * The Providers stay unresolved until get(), which resolves all three on each call and goes
 * through the static method. There, a null result from the module becomes a NullPointerException.
 */
package com.galrotro.networking.di

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import kotlinx.serialization.json.Json
import retrofit2.Converter

public class NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory(
  private val module: NetworkingApplicationModule,
  private val performanceTracker: Provider<PerformanceTracker>,
  private val crashReporter: Provider<CrashReporter>,
  private val json: Provider<Json>,
) : Factory<Converter.Factory> {
  /**
   * Builds a new converter factory through the module on every call; this class caches nothing.
   */
  override fun get(): Converter.Factory =
      provideLenientRetrofitConverterFactory(module, performanceTracker.get(), crashReporter.get(),
      json.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      performanceTracker: Provider<PerformanceTracker>,
      crashReporter: Provider<CrashReporter>,
      json: Provider<Json>,
    ): NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory =
        NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory(module,
        performanceTracker, crashReporter, json)

    // Can be called directly with ready instances, and throws NullPointerException with the quoted
    // message when the module returns null.
    @JvmStatic
    public fun provideLenientRetrofitConverterFactory(
      module: NetworkingApplicationModule,
      performanceTracker: PerformanceTracker,
      crashReporter: CrashReporter,
      json: Json,
    ): Converter.Factory =
        Preconditions.checkNotNull(module.provideLenientRetrofitConverterFactory(performanceTracker,
        crashReporter, json), "Cannot return null from a non-@Nullable @Provides method")
  }
}
