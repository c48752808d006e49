/*
 * Defines a source of a feature dependency graph, plus a factory that wraps an already built
 * value.
 */
package com.galrotro.android.dagger.view

interface FeatureDependencyGraphProvider<T> {

    fun provide(): FeatureDependencyGraph<T>

    companion object {
        fun <T> of(dependency: T): FeatureDependencyGraphProvider<T> {
            return object : FeatureDependencyGraphProvider<T> {
                /**
                 * Each provide call makes a new graph object, but all of them hold the same
                 * dependency value.
                 */
                override fun provide(): FeatureDependencyGraph<T> = object : FeatureDependencyGraph<T> {
                    override val dependencies: T = dependency
                }
            }
        }
    }
}
