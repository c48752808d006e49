/*
 * Declares named tracing: trace runs body with a Tracer for long metrics and string attributes and
 * returns body's result. Tracer calls may throw IllegalArgumentException or IllegalStateException.
 */
package com.galrotro.android.profiling

import kotlin.Throws

interface PerformanceTracker {
    interface Tracer {
        @Throws(IllegalArgumentException::class, IllegalStateException::class)
        fun putTracerMetric(key: String, value: Long)

        @Throws(IllegalArgumentException::class, IllegalStateException::class)
        fun putTracerAttribute(key: String, value: String)
    }

    fun <T> trace(
        name: String,
        body: (tracer: Tracer) -> T,
    ): T
}
