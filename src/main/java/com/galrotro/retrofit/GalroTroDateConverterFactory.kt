package com.galrotro.retrofit

import com.galrotro.android.json.ApiDateMapper
import java.lang.reflect.Type
import java.util.Date
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes [Date] query and path parameters in the API's UTC date-time form.
 */
class GalroTroDateConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type != Date::class.java) return null
        return Converter<Date, String> { ApiDateMapper.toApiStringUtc(it) }
    }
}
