/*
 * Maps a LegacyListingWarningCode to and from a plain long in kotlinx.serialization formats, so
 * the wrapper does not appear in the encoded data.
 */
package com.galrotro.listing.model.listing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LegacyListingWarningCodeSerializer : KSerializer<LegacyListingWarningCode> {

    override fun deserialize(decoder: Decoder): LegacyListingWarningCode {
        // When the decoder reports a null, this returns the shared NULL instance (code -1) instead
        // of a null value.
        return if (decoder.decodeNotNullMark()) {
            LegacyListingWarningCode(decoder.decodeLong())
        } else {
            LegacyListingWarningCode.NULL
        }
    }

    override fun serialize(encoder: Encoder, value: LegacyListingWarningCode) {
        if (value != null) {
            encoder.encodeLong(value.code)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * A primitive LONG descriptor lets formats such as JSON write the value as a number, like 1,
     * rather than as an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LegacyListingWarningCode", PrimitiveKind.LONG)
}
