/*
 * Picks the concrete TransferRecipient deserializer by checking which keys the JSON object holds.
 * The checks run in a fixed order and the first match wins. An element that is not a JSON object
 * makes jsonObject throw, and one with no recognised key fails through error.
 */
package com.galrotro.domain.common.model.transfers

import com.galrotro.domain.common.model.SgUser
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object TransferRecipientSerializer : JsonContentPolymorphicSerializer<TransferRecipient>(TransferRecipient::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TransferRecipient> = when {
        // uuid is tested first, so an object holding both uuid and email decodes as
        // TransferRecipientUnknown, not TransferRecipientEmail.
        element.jsonObject.containsKey("uuid") -> TransferRecipientUnknown.serializer()
        element.jsonObject.containsKey("mobile_phone") -> TransferRecipientPhone.serializer()
        element.jsonObject.containsKey("email") -> TransferRecipientEmail.serializer()
        element.jsonObject.containsKey("username") -> SgUser.serializer()
        else -> error("Unknown transfer recipient type (`$element`)")
    }
}
