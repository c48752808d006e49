package com.galrotro.retrofit

import com.galrotro.domain.common.model.ApiEnum
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes [ApiEnum] query and path parameters as their API value rather than their constant name.
 */
object ApiEnumConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        val rawType = getRawType(type)
        if (!ApiEnum::class.java.isAssignableFrom(rawType)) return null
        return Converter<ApiEnum<*>, String> { it.apiValue }
    }
}
