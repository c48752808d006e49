package com.galrotro.dagger.scope

import javax.inject.Scope

/**
 * One instance per legacy (pre-Anvil) SDK component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySingleton
