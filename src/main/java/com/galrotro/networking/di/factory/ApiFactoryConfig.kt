/*
 * Collects the base URL, Retrofit factories and interceptors for one factory build; each add or
 * override call mutates this instance and returns it, so calls chain.
 */
package com.galrotro.networking.di.factory

import okhttp3.HttpUrl
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

public class ApiFactoryConfig(
  private val baseUrl: HttpUrl
) {

  private var baseUrlOverride: HttpUrl? = null

  /**
   * Returns the URL from the latest overrideUrl call if there was one, else the constructor URL.
   */
  fun getBaseUrl() = baseUrlOverride ?: baseUrl

  /** These CallAdapter factories are added to the built Retrofit instance. */
  internal val callAdapterFactories = mutableListOf<CallAdapter.Factory>()

  /** These Converter factories are added to the built Retrofit instance. */
  internal val converterFactories = mutableListOf<Converter.Factory>()

  /**
   * Internal, so only code in this module can fill these; both lists go to the client factory.
   */
  internal val fullSpanInterceptors = mutableListOf<Interceptor>()
  internal val networkInterceptors = mutableListOf<Interceptor>()

  public fun addCallAdapterFactories(
    callAdapterFactories: List<CallAdapter.Factory>,
  ): ApiFactoryConfig = apply { this.callAdapterFactories.addAll(callAdapterFactories) }

  public fun addConverterFactories(
    converterFactories: List<Converter.Factory>,
  ): ApiFactoryConfig = apply { this.converterFactories.addAll(converterFactories) }

  /**
   * A later call replaces an earlier override.
   */
  public fun overrideUrl(url: HttpUrl): ApiFactoryConfig = apply {
    this.baseUrlOverride = url
  }
}
