/*
 * Names the verification methods with their API strings, which JSON handling reaches through a
 * custom serializer.
 */
package com.galrotro.domain.common.model.verification

import com.galrotro.domain.common.model.ApiEnum
import kotlinx.serialization.Serializable

@Serializable(with = VerificationMethodSerializer::class)
enum class VerificationMethod(override val apiValue: String) : ApiEnum<VerificationMethod> {
    EMAIL(apiValue = "email"),
    SMS(apiValue = "sms"),
    ;

    companion object {
        fun getEnumForValue(apiValue: String): VerificationMethod {
            // An unmatched value, such as "Email", throws NoSuchElementException.
            return entries.first { it.apiValue == apiValue }
        }
    }
}
