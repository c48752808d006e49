/*
 * Returns, as a function object, a serializer whose one serial name, "regexp", pairs with the
 * first BillingInfoFieldValidatorType constant; the file-level suppression and opt-in are what
 * allow the call to the library-internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.api.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Builds the enum serializer for BillingInfoFieldValidatorType on first use.
internal object BillingInfoResponseCompanionBillingInfoFieldCompanion2BillingInfoFieldValidatorCompanion3BillingInfoFieldValidatorTypeCompanionClosure : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> {
        // The names and per-entry annotation arrays each hold one item, matched to values() by
        // position; the trailing null passes no class-level annotations.
        return createAnnotatedEnumSerializer(
            "com.galrotro.api.model.response.BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldValidator.Companion.BillingInfoFieldValidatorType",
            BillingInfoResponse.Companion.BillingInfoField.Companion.BillingInfoFieldValidator.Companion.BillingInfoFieldValidatorType.values(),
            arrayOf("regexp"),
            arrayOf(
                null
            ),
            null
        )
    }
}
