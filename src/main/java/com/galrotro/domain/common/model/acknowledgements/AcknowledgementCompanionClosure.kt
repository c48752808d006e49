/*
 * Builds a new polymorphic serializer for the sealed Acknowledgement type on each invoke, choosing
 * among Explicit, Implicit and Unknown by a "type" discriminator in JSON.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

// The serializer constructors used here are published-but-internal library API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.acknowledgements

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

internal object AcknowledgementCompanionClosure : () -> KSerializer<Any> {
    /**
     * The subclasses and subclassSerializers arrays pair up by index, so a new subtype must be
     * added to both at the same position. Unknown is a singleton object, so it uses an
     * ObjectSerializer that carries the same discriminator annotation.
     */
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        serialName = "com.galrotro.domain.common.model.acknowledgements.Acknowledgement",
        baseClass = Acknowledgement::class,
        subclasses = arrayOf(
            Acknowledgement.Explicit::class,
            Acknowledgement.Implicit::class,
            Acknowledgement.Unknown::class
        ),
        subclassSerializers = arrayOf(
            Acknowledgement.Explicit.serializer(),
            Acknowledgement.Implicit.serializer(),
            ObjectSerializer(
                "com.galrotro.domain.common.model.acknowledgements.Acknowledgement.Unknown",
                Acknowledgement.Unknown,
                arrayOf<Annotation>(JsonClassDiscriminator("type"))
            )
        ),
        classAnnotations = arrayOf<Annotation>(JsonClassDiscriminator("type")),
    ) as KSerializer<Any>
}
