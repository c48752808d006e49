package com.galrotro.networking.di.factory

/**
 * Each call builds a fresh factory; the default configure block adds nothing.
 */
public interface ApiFactorySpec {
  /** The provided block [configure] will allow the caller to easily add
   * adapters/converters/interceptors to a stock [ApiFactory] */
  public fun newApiFactory(
    configure: ApiFactoryConfig.() -> Unit = {},
  ): ApiFactory
}
