/*
 * Builds SgConverterFactories from a Retrofit Converter.Factory, a NullabilityAssessor and a
 * ParallelComputationDispatcher by delegating to
 * NetworkingApplicationModule.provideSgConverterFactories. The three Providers are resolved inside
 * get(), never at construction, and passed on in the order the module method declares. A null from
 * the module is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.galrotro.networking.di

import com.galrotro.android.profiling.NullabilityAssessor
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.networking.di.constraint.SgConverterFactories
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Converter

public class NetworkingApplicationModule_ProvideSgConverterFactoriesFactory(
  private val module: NetworkingApplicationModule,
  private val converterFactory: Provider<Converter.Factory>,
  private val nullabilityAssessor: Provider<NullabilityAssessor>,
  private val nullabilityDispatcher: Provider<ParallelComputationDispatcher>,
) : Factory<SgConverterFactories> {
  /**
   * Each call resolves all three Providers again. No result is held, so repeated calls go back to
   * the module every time.
   */
  override fun `get`(): SgConverterFactories = provideSgConverterFactories(module,
      converterFactory.get(), nullabilityAssessor.get(), nullabilityDispatcher.get())

  public companion object {
    @JvmStatic
    public fun create(
      module: NetworkingApplicationModule,
      converterFactory: Provider<Converter.Factory>,
      nullabilityAssessor: Provider<NullabilityAssessor>,
      nullabilityDispatcher: Provider<ParallelComputationDispatcher>,
    ): NetworkingApplicationModule_ProvideSgConverterFactoriesFactory =
        NetworkingApplicationModule_ProvideSgConverterFactoriesFactory(module, converterFactory,
        nullabilityAssessor, nullabilityDispatcher)

    // Any exception the module throws passes straight through to the caller. Only a null return is
    // turned into an error here.
    @JvmStatic
    public fun provideSgConverterFactories(
      module: NetworkingApplicationModule,
      converterFactory: Converter.Factory,
      nullabilityAssessor: NullabilityAssessor,
      nullabilityDispatcher: ParallelComputationDispatcher,
    ): SgConverterFactories =
        Preconditions.checkNotNull(module.provideSgConverterFactories(converterFactory,
        nullabilityAssessor, nullabilityDispatcher),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
