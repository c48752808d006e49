/*
 * Picks a converter for each call. A call whose annotations include Lenient has its response
 * decoded by the secondary factory, and any other call's response by the primary. Request bodies
 * always go through the primary.
 */
package com.galrotro.retrofit

import com.galrotro.android.json.Lenient
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts through [primary], except the responses of calls annotated with [Lenient], which go
 * through [secondary].
 */
class LenientConverterFactory(
    private val primary: Converter.Factory,
    private val secondary: Converter.Factory,
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val factory = if (annotations.any { it is Lenient }) secondary else primary
        // The chosen factory may return null, which tells Retrofit to ask the next registered
        // factory.
        return factory.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return primary.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
