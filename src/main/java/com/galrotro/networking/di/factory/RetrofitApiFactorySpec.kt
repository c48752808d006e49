/*
 * Builds a new OkHttp client and Retrofit instance on every newApiFactory call, merging fixed
 * constructor settings with what the configure block adds.
 */
package com.galrotro.networking.di.factory

import okhttp3.HttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

public class RetrofitApiFactorySpec(
  private val baseUrl: HttpUrl,
  private val clientFactory: GalroTroOkHttpClientFactory,
  private val converterFactories: List<Converter.Factory>,
  private val callAdapterFactories: List<CallAdapter.Factory>,
  private val connectTimeoutInSeconds: Long,
  private val writeTimeoutInSeconds: Long,
  private val readTimeoutInSeconds: Long,
) : ApiFactorySpec {

  override fun newApiFactory(
    configure: ApiFactoryConfig.() -> Unit,
  ): ApiFactory {
    // Stock factories are added before configure runs, so factories from the block follow them and
    // Retrofit consults them later.
    val config = ApiFactoryConfig(baseUrl = baseUrl)
      .addCallAdapterFactories(callAdapterFactories)
      .addConverterFactories(converterFactories)
      .apply(configure)

    // Timeouts always come from the constructor; the config offers no way to change them.
    val retrofitClient = clientFactory.newClient(
      additionalFullSpanInterceptors = config.fullSpanInterceptors,
      additionalNetworkInterceptors = config.networkInterceptors,
      connectTimeoutInSeconds = connectTimeoutInSeconds,
      readTimeoutInSeconds = readTimeoutInSeconds,
      writeTimeoutInSeconds = writeTimeoutInSeconds,
    )

    // The base URL is read after configure, so an override from the block takes effect.
    val retrofit = Retrofit.Builder()
      .client(retrofitClient)
      .baseUrl(config.getBaseUrl())
      .apply {
        config.callAdapterFactories.forEach(this::addCallAdapterFactory)
        config.converterFactories.forEach(this::addConverterFactory)
      }
      .build()

    return RetrofitApiFactory(retrofit)
  }
}
