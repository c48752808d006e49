/*
 * Gives an ApiFactorySpec its own ConfiguredApiFactory type so maps API configuration is injected
 * separately.
 */
package com.galrotro.networking.di.constraint

import com.galrotro.networking.di.factory.ApiFactorySpec
import com.galrotro.networking.di.factory.ConfiguredApiFactory

public class MapsApiFactory(
  override val factorySpec: ApiFactorySpec,
) : ConfiguredApiFactory()
