package com.galrotro.anvil.feature

import javax.inject.Scope

/**
 * The scope of one feature (fragment) graph: its subcomponents merge what is contributed to it, and its bindings live as long as that graph.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
