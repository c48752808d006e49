/*
 * Runs every registered AppInitializable against the Application, one after another, inside a
 * trace from traceFunction that records how many initializables there are. Each initializable also
 * runs inside its own trace, tagged with its simple class name.
 */
package com.galrotro.android.contract.initializable

import android.app.Application

import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.profiling.traceFunction

import java.util.LinkedHashSet

class AppInitializer(
    private val initializables: LinkedHashSet<AppInitializable>,
    private val performanceTracker: PerformanceTracker,
) {

    fun initialize(
        application: Application,
    ) = performanceTracker.traceFunction { tracer ->
        tracer.putTracerMetric("initializableCount", initializables.size.toLong())

        // The LinkedHashSet keeps insertion order, so initializables run in the order they were
        // added, and an initializable equal to one already added is held only once.
        initializables.forEach { appInitializable ->
            performanceTracker.trace("initializable_initialize") { tracer ->
                val className = appInitializable::class.java.simpleName
                tracer.putTracerAttribute("className", className)
                appInitializable.invoke(application)
            }
        }
    }
}
