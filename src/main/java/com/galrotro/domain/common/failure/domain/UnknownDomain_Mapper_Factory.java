/*
 * Creates the nested UnknownDomain.Mapper for Dagger without dependencies; one factory is shared
 * and each get() builds a new mapper.
 */
package com.galrotro.domain.common.failure.domain;

import dagger.internal.Factory;

public final class UnknownDomain_Mapper_Factory implements Factory<UnknownDomain.Mapper> {
  @Override
  public UnknownDomain.Mapper get() {
    return newInstance();
  }

  public static UnknownDomain_Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnknownDomain.Mapper newInstance() {
    return new UnknownDomain.Mapper();
  }

  /**
   * INSTANCE is built lazily when create() first touches this holder, and class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final UnknownDomain_Mapper_Factory INSTANCE = new UnknownDomain_Mapper_Factory();
  }
}
