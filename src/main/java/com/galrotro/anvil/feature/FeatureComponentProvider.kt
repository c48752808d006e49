package com.galrotro.anvil.feature

/**
 * The host component that feature components are built from. It also implements each feature's
 * generated `*_ComponentProvider` and `*_ProviderComponent` interface, so feature code casts it to
 * the one it needs.
 */
public interface FeatureComponentProvider
