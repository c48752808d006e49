// The serializer constructor used here is published-but-internal library API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.acknowledgements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

internal object AcknowledgementUnknownClosure : () -> KSerializer<Any> {
    /**
     * Yields a serializer for the singleton Unknown that always decodes to that same instance. Its
     * serial name and "type" discriminator match those given for Unknown inside the sealed
     * serializer in AcknowledgementCompanionClosure.
     */
    override fun invoke(): KSerializer<Any> = ObjectSerializer(
        serialName = "com.galrotro.domain.common.model.acknowledgements.Acknowledgement.Unknown",
        objectInstance = Acknowledgement.Unknown,
        classAnnotations = arrayOf<Annotation>(JsonClassDiscriminator("type")),
    ) as KSerializer<Any>
}
