/*
 * Constructs, on each invoke, a standalone serializer for the DontShow singleton. It uses the same
 * serial name and "type" discriminator that the sealed ReturnPolicy serializer gives it, so both
 * paths encode it alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.api.model.checkout

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Lazily builds the object serializer for [PurchaseProduct.ReturnPolicy.DontShow].
 */
@OptIn(ExperimentalSerializationApi::class)
internal object PurchaseProductReturnPolicyDontShowClosure : () -> KSerializer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // Decoding always yields the one DontShow instance.
        return ObjectSerializer(
            "com.galrotro.api.model.checkout.PurchaseProduct.ReturnPolicy.DontShow",
            PurchaseProduct.ReturnPolicy.DontShow,
            arrayOf<Annotation>(JsonClassDiscriminator("type"))
        ) as KSerializer<Any>
    }
}
