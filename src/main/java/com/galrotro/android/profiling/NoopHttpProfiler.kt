/*
 * Implements HttpProfiler with no effect. start always returns the shared NoopMetric, whose
 * setters and stop discard their arguments, so callers keep the start-record-stop sequence with
 * nothing recorded.
 */
package com.galrotro.android.profiling

object NoopHttpProfiler : HttpProfiler {
    override fun start(url: String, method: HttpProfiler.Method): HttpProfiler.Metric = NoopMetric

    object NoopMetric : HttpProfiler.Metric {
        override fun setRequestPayloadSize(size: Long) = Unit
        override fun setResponseCode(code: Int) = Unit
        override fun setResponseContentType(contentType: String) = Unit
        override fun setResponsePayloadSize(size: Long) = Unit
        override fun putAttribute(key: String, value: String) = Unit
        override fun stop() = Unit
    }
}
