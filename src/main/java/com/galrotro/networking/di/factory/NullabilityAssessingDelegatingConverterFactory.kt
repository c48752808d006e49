/*
 * Wraps Retrofit converter factories so each converter lookup returns the first non-null result in
 * list order. When a response body's annotations include AssessNullability, the chosen converter
 * is wrapped. After converting, the wrapper sends the value and its Kotlin type to the assessor in
 * a coroutine launched on the given context, and returns the value without waiting.
 */
package com.galrotro.networking.di.factory

import com.google.gson.reflect.TypeToken
import com.galrotro.android.profiling.AssessNullability
import com.galrotro.android.profiling.NullabilityAssessor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Delegates to the first factory that supplies a converter. Response converters for calls
 * annotated with [AssessNullability] additionally report the nullability of the converted value.
 */
public class NullabilityAssessingDelegatingConverterFactory(
  private val delegates: List<Converter.Factory>,
  private val nullabilityAssessor: NullabilityAssessor,
  private val nullabilityAssessmentContext: CoroutineContext,
) : Converter.Factory() {

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<ResponseBody, *>? {
    // Delegate order sets priority; if none supplies a converter, null lets Retrofit try its other
    // factories.
    val best = delegates.firstNotNullOfOrNull { it.responseBodyConverter(type, annotations, retrofit) }

    if (best != null) {
      val performNullabilityCheck = annotations.any { it is AssessNullability }
      return if (performNullabilityCheck) {
        NullabilityReportingResponseBodyConverter(
          forType = type,
          nullabilityAssessor = nullabilityAssessor,
          assessmentContext = nullabilityAssessmentContext,
          delegate = best,
        )
      } else {
        best
      }
    }

    return null
  }

  override fun stringConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<*, String>? {
    return delegates.firstNotNullOfOrNull { it.stringConverter(type, annotations, retrofit) }
  }

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<out Annotation>,
    methodAnnotations: Array<out Annotation>,
    retrofit: Retrofit,
  ): Converter<*, RequestBody>? {
    return delegates.firstNotNullOfOrNull {
      it.requestBodyConverter(
        type,
        parameterAnnotations,
        methodAnnotations,
        retrofit,
      )
    }
  }

  private class NullabilityReportingResponseBodyConverter(
    private val forType: Type,
    private val nullabilityAssessor: NullabilityAssessor,
    private val assessmentContext: CoroutineContext,
    private val delegate: Converter<ResponseBody, *>,
  ) : Converter<ResponseBody, Any> {

    /**
     * First read inside the assessment coroutine, so an unsupported type throws there, not in
     * convert.
     */
    private val forKType: KType by lazy { asKType(forType) }

    override fun convert(value: ResponseBody): Any? {
      val converted = delegate.convert(value)
      assess(converted)
      return converted
    }

    private fun assess(value: Any?) {
      // A fresh scope per value; the launch is not awaited, so convert returns before the
      // assessment finishes.
      CoroutineScope(assessmentContext).launch {
        // The key is the type's string plus a dollar sign, e.g. kotlin.String$ for a String body.
        nullabilityAssessor.assessNullability(
          forKType.toString() + "$",
          forKType,
          value,
        )
      }
    }

    /**
     * Recursively maps a Java type to a non-nullable KType, building a parameterized type's raw
     * class with invariant projections of its arguments. Wildcards and type variables reach the
     * else branch and throw.
     */
    private fun asKType(type: Type): KType {
      return when (type) {
        is ParameterizedType -> {
          TypeToken.get(type.rawType).rawType.kotlin.createType(
            type.actualTypeArguments.map {
              KTypeProjection.invariant(asKType(it))
            },
          )
        }
        is Class<*> -> {
          type.kotlin.createType()
        }
        else -> {
          throw IllegalArgumentException("We don't know what this is; $type")
        }
      }
    }
  }
}
