/*
 * Wraps the kotlinx serialization JSON converters so each request and response conversion runs
 * inside a performance trace and has its failures reported. Each factory call asks the lazily
 * built delegate for that type's converter. It returns a wrapper that, on every conversion, opens
 * a trace named for its direction, tags the trace with the type and converter name, and runs the
 * delegate. On any throwable it logs a ResponseConversionException to the crash reporter before
 * rethrowing the original error.
 */
package com.galrotro.retrofit

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.profiling.getShortenedClassName
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ProfilingConverterFactory(
    private val performanceTracker: PerformanceTracker,
    private val crashReporter: CrashReporter,
    serializer: Json
) : Converter.Factory() {
    /**
     * Built on first use, with application/json as the content type of request bodies.
     */
    private val delegateConverter: Converter.Factory by lazy {
        serializer.asConverterFactory(
            contentType = "application/json".toMediaType()
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, Any?>? {
        // The delegate's converter is cast unchecked to a nullable-Any form so one wrapper shape
        // serves every type.
        @Suppress("UNCHECKED_CAST")
        val converter = delegateConverter.responseBodyConverter(
            type,
            annotations,
            retrofit
        ) as Converter<ResponseBody, Any?>
        return Converter { body ->
            performanceTracker.trace("RetrofitConverter#fromJson") { tracer ->
                tracer.putTracerAttributes(type)

                // Callers still receive the original exception, while the reporter gets it wrapped
                // with the type in the message.
                runCatching { converter.convert(body) }
                    .onFailure { crashReporter.logException(ResponseConversionException("Failed to convert response `$type`", it)) }
                    .getOrThrow()
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<Any?, RequestBody>? {
        @Suppress("UNCHECKED_CAST")
        val converter = delegateConverter.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        ) as Converter<Any?, RequestBody>

        return Converter { body ->
            performanceTracker.trace("RetrofitConverter#toJson") { tracer ->
                tracer.putTracerAttributes(type)

                // Request failures are reported with the same exception class, distinguished by
                // "request" in the message.
                runCatching { converter.convert(body) as RequestBody }
                    .onFailure { crashReporter.logException(ResponseConversionException("Failed to convert request `$type`", it)) }
                    .getOrThrow()
            }
        }
    }

    private fun PerformanceTracker.Tracer.putTracerAttributes(type: Type) {
        // Traces are grouped by the shortened type name plus a fixed converter label.
        putTracerAttribute("type", getShortenedClassName(type.toString()))
        putTracerAttribute("converter", "kotlinx")
    }
}
