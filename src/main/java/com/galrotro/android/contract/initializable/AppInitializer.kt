package com.galrotro.android.contract.initializable

import android.app.Application

import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.profiling.traceFunction

import java.util.LinkedHashSet

/**
 * Initializables run one by one in the set's insertion order, each at most once since the set
 * drops duplicates.
 */
class AppInitializer(
    private val orderedInitializables: LinkedHashSet<AppInitializable>,
    private val performanceTracker: PerformanceTracker,
) {

    fun initialize(
        application: Application,
    ) = performanceTracker.traceFunction {
        putTracerMetric("initializableCount", orderedInitializables.size)

        orderedInitializables.forEach { appInitializable ->
            performanceTracker.trace("initializable_initialize") {
                val className = appInitializable::class.java.simpleName
                putTracerAttribute("className", className)
                appInitializable.invoke(application)
            }
        }
    }
}
