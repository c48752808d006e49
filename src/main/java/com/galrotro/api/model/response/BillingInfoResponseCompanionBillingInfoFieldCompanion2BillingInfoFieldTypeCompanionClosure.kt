/*
 * Returns, as a function object, a serializer giving BillingInfoFieldType constants the wire names
 * "options" and "text"; the file-level suppression and opt-in are what allow the call to the
 * library-internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.api.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for BillingInfoFieldType on first use.
internal object BillingInfoResponseCompanionBillingInfoFieldCompanion2BillingInfoFieldTypeCompanionClosure : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> {
        // Serial names match values() by position, so reordering the enum constants alone would
        // change which constant reads as "options".
        return createAnnotatedEnumSerializer(
            "com.galrotro.api.model.response.BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldType",
            BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldType.values(),
            arrayOf(
                "options",
                "text"
            ),
            arrayOf(
                null,
                null
            ),
            null
        )
    }
}
