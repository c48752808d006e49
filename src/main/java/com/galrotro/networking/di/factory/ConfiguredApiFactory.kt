package com.galrotro.networking.di.factory

import com.galrotro.networking.di.factory.ApiFactory.Companion.create

/** Creates APIs from the [factorySpec], using a shared default factory unless a configuration is given. */
public abstract class ConfiguredApiFactory {

  public abstract val factorySpec: ApiFactorySpec

  /** A factory with the default configuration of [factorySpec], built lazily on first use. */
  public val defaultFactory: ApiFactory by lazy {
    factorySpec.newApiFactory()
  }

  public inline fun <reified T : Any> create(
    noinline configure: (ApiFactoryConfig.() -> Unit)? = null,
  ): T {
    // A configure block always builds a new factory and client, even if the block is empty.
    return if (configure != null) {
      factorySpec.newApiFactory(configure).create()
    } else {
      defaultFactory.create()
    }
  }
}
