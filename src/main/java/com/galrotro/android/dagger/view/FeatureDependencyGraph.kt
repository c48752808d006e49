package com.galrotro.android.dagger.view

/**
 * A feature-scoped graph that hands a fragment its dependencies.
 */
interface FeatureDependencyGraph<T> {
    val dependencies: T
}
