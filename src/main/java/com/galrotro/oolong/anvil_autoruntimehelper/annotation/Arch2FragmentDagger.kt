package com.galrotro.oolong.anvil_autoruntimehelper.annotation

/**
 * Marks the interface that lists a fragment's graph entry points (its runtime helper, the fragment
 * and the fragment's dependencies). The fragment's `_Component`, `_ComponentProvider`, `_Module`
 * and `_FeatureDependencyGraph*` classes are derived from it.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Arch2FragmentDagger
