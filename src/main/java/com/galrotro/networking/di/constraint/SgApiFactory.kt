/*
 * Sealed ConfiguredApiFactory family with three variants (Essential, Standard and Upload); each
 * carries its own ApiFactorySpec, so the three can be bound and injected as separate types.
 */
package com.galrotro.networking.di.constraint

import com.galrotro.networking.di.factory.ApiFactorySpec
import com.galrotro.networking.di.factory.ConfiguredApiFactory

public sealed class SgApiFactory : ConfiguredApiFactory() {

  public class Essential(
    override val factorySpec: ApiFactorySpec,
  ) : SgApiFactory()

  public class Standard(
    override val factorySpec: ApiFactorySpec,
  ) : SgApiFactory()

  public class Upload(
    override val factorySpec: ApiFactorySpec,
  ) : SgApiFactory()
}
