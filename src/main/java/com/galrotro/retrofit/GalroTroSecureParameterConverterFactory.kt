/*
 * Tells Retrofit how to turn ProtectedString and AccessToken parameters into strings. Retrofit
 * calls stringConverter with each parameter's type and annotations. ProtectedString maps to its
 * raw value regardless of annotations. AccessToken picks a header or form-field form depending on
 * how the parameter is annotated. Returning null lets Retrofit fall back to other converter
 * factories.
 */
package com.galrotro.retrofit

import com.galrotro.api.model.Headers
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.Header
import java.lang.reflect.Type

class GalroTroSecureParameterConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type == ProtectedString::class.java) {
            return protectedStringConverter
        }
        if (type == AccessToken::class.java) {
            val list = annotations.map { annotation -> annotation.annotationClass }
            // Access tokens go into headers and form fields in different formats
            return when {
                // Header is checked before Field, so a parameter carrying both annotations gets
                // the header form.
                list.contains(Header::class) -> accessTokenHeaderConverter
                list.contains(Field::class) -> accessTokenFieldConverter
                else -> null
            }
        }
        // Every other type, and an AccessToken with neither annotation, is left to other
        // factories.
        return null
    }

    companion object {
        private val protectedStringConverter = Converter<ProtectedString, String> { pw -> pw.value }

        /**
         * Header form is built by Headers.buildGalroTroAuthorizationTokenHeader.
         */
        private val accessTokenHeaderConverter = Converter<AccessToken, String> { token ->
            Headers.buildGalroTroAuthorizationTokenHeader(token)
        }

        /**
         * Form fields get the bare token string, unwrapped from two value layers, with no header
         * formatting.
         */
        private val accessTokenFieldConverter = Converter<AccessToken, String> { token ->
            token.value.value
        }
    }
}
