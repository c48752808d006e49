/*
 * Checks that ProfilingConverterFactory's response converter decodes the body with the given
 * serializer and records the response type on a trace. In that type, each package name is
 * shortened to its first letter. The fake tracker runs the body at once, with a tracer that stores
 * attributes in a map and ignores metrics.
 */
package com.galrotro.retrofit

import com.galrotro.android.crashing.NoopCrashReporter
import com.galrotro.android.json.GalroTroJson
import com.galrotro.android.profiling.PerformanceTracker
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

class ProfilingConverterFactoryTest {

    private interface SeatsApi {
        /**
         * Used only for its generic return type, which is read by reflection.
         */
        fun sections(): List<String>
    }

    @Test
    fun aResponseTraceNamesItsTypeWithThePackagesShortened() {
        val attributes = mutableMapOf<String, String>()
        val tracker = object : PerformanceTracker {
            override fun <T> trace(name: String, body: (tracer: PerformanceTracker.Tracer) -> T): T =
                body(object : PerformanceTracker.Tracer {
                    override fun putTracerMetric(key: String, value: Long) = Unit
                    override fun putTracerAttribute(key: String, value: String) {
                        attributes[key] = value
                    }
                })
        }
        // genericReturnType keeps the type argument, while returnType would give only the erased
        // List.
        val type = SeatsApi::class.java.getMethod("sections").genericReturnType
        // The Retrofit instance is only an argument to responseBodyConverter; the base URL is
        // there because the builder requires one.
        val converter = ProfilingConverterFactory(tracker, NoopCrashReporter, GalroTroJson.serializer)
            .responseBodyConverter(type, emptyArray(), Retrofit.Builder().baseUrl("http://localhost:8089/").build())!!

        // The JSON array decodes to a list of two strings.
        assertEquals(listOf("101", "102"), converter.convert("""["101","102"]""".toResponseBody()))
        // Traced: java.util.List<java.lang.String> becomes j.u.List<j.l.String>, because each
        // package segment is cut to its first letter while class names stay whole.
        assertEquals("j.u.List<j.l.String>", attributes["type"])
    }
}
