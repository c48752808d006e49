// The serializer factory used here is published-but-internal library API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.acknowledgements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object AcknowledgementTypeCompanionClosure : () -> KSerializer<Any> {
    /**
     * Maps the Acknowledgement.Type constants by position to the serial names "explicit" and
     * "implicit"; the null in the third slot keeps that constant's own Kotlin name. The name and
     * annotation arrays need one entry per constant.
     */
    override fun invoke(): KSerializer<Any> = createAnnotatedEnumSerializer(
        "com.galrotro.domain.common.model.acknowledgements.Acknowledgement.Type",
        Acknowledgement.Type.values(),
        arrayOf("explicit", "implicit", null),
        arrayOfNulls(3),
        null
    ) as KSerializer<Any>
}
