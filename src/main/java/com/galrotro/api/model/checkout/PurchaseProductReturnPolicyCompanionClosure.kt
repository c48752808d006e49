/*
 * Builds a sealed-class serializer for ReturnPolicy that chooses among DontShow, Eligible and
 * Ineligible by a "type" JSON discriminator, and creates a new instance on every invoke. The
 * file-level suppression is what allows the call to the library's internal ObjectSerializer
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.api.model.checkout

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlin.reflect.KClass

/**
 * Lazily builds the polymorphic serializer for [PurchaseProduct.ReturnPolicy],
 * discriminated by the "type" field.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PurchaseProductReturnPolicyCompanionClosure : () -> KSerializer<Any> {
    /**
     * Needed because the finished serializer is cast to KSerializer<Any>, a cast the compiler
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The subclass array and the serializer array pair up by position, so reordering one
        // without the other breaks decoding. DontShow, a singleton, gets an ObjectSerializer built
        // inline, and its qualified name is the value written under "type" for it.
        return SealedClassSerializer(
            "com.galrotro.api.model.checkout.PurchaseProduct.ReturnPolicy",
            PurchaseProduct.ReturnPolicy::class,
            arrayOf<KClass<out PurchaseProduct.ReturnPolicy>>(
                PurchaseProduct.ReturnPolicy.DontShow::class,
                PurchaseProduct.ReturnPolicy.Eligible::class,
                PurchaseProduct.ReturnPolicy.Ineligible::class
            ),
            arrayOf<KSerializer<out PurchaseProduct.ReturnPolicy>>(
                ObjectSerializer(
                    "com.galrotro.api.model.checkout.PurchaseProduct.ReturnPolicy.DontShow",
                    PurchaseProduct.ReturnPolicy.DontShow,
                    arrayOf<Annotation>(JsonClassDiscriminator("type"))
                ),
                PurchaseProduct.ReturnPolicy.Eligible.serializer(),
                PurchaseProduct.ReturnPolicy.Ineligible.serializer()
            ),
            arrayOf<Annotation>(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
