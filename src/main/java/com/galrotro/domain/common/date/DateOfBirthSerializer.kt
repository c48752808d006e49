/*
 * Encodes a Date as a string for date-of-birth fields. Both directions are handed to
 * ApiDateOfBirthMapper, so parsing and formatting stay in one place.
 */
package com.galrotro.domain.common.date

import com.galrotro.android.json.ApiDateOfBirthMapper
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateOfBirthSerializer : KSerializer<Date> {
    /**
     * The serial name DateOfBirth tells this descriptor apart from the other Date-as-string
     * serializers.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateOfBirth", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        return ApiDateOfBirthMapper.toDate(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(ApiDateOfBirthMapper.toApiString(value))
    }
}
