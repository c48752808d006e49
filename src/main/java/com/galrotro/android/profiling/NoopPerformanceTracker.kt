/*
 * Lets callers trace through the PerformanceTracker interface when nothing should be measured.
 */
package com.galrotro.android.profiling

/**
 * Runs every traced body without recording anything.
 */
object NoopPerformanceTracker : PerformanceTracker {
    /**
     * The body's own result is returned unchanged.
     */
    override fun <T> trace(name: String, body: (tracer: PerformanceTracker.Tracer) -> T): T = body(NoopTracer)

    /**
     * A single stateless tracer is shared by every trace call.
     */
    object NoopTracer : PerformanceTracker.Tracer {
        override fun putTracerMetric(key: String, value: Long) = Unit
        override fun putTracerAttribute(key: String, value: String) = Unit
    }
}
