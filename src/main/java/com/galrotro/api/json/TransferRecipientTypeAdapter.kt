/*
 * Gson polymorphic adapter for TransferRecipient. Deserializing picks a concrete class by which
 * key the JSON object holds, and serializing picks by runtime type. Both hand the actual work back
 * to the context for the chosen class.
 */
package com.galrotro.api.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.galrotro.domain.common.model.SgUser
import com.galrotro.domain.common.model.transfers.TransferRecipient
import com.galrotro.domain.common.model.transfers.TransferRecipientEmail
import com.galrotro.domain.common.model.transfers.TransferRecipientPhone
import com.galrotro.domain.common.model.transfers.TransferRecipientUnknown
import java.lang.reflect.Type

class TransferRecipientTypeAdapter :
    JsonDeserializer<TransferRecipient>,
    JsonSerializer<TransferRecipient> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TransferRecipient {
        // asJsonObject throws IllegalStateException when the element is not an object, for example
        // a bare string.
        val jsonObject = json.asJsonObject

        // Keys are tested in order, so an object holding both email and mobile_phone becomes
        // TransferRecipientEmail, and one with none of the three keys falls back to SgUser.
        return when {
            jsonObject.has("email") -> context.deserialize(json, TransferRecipientEmail::class.java)
            jsonObject.has("mobile_phone") -> context.deserialize(json, TransferRecipientPhone::class.java)
            jsonObject.has("uuid") -> context.deserialize(json, TransferRecipientUnknown::class.java)
            else -> context.deserialize(json, SgUser::class.java)
        }
    }

    override fun serialize(src: TransferRecipient?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Passing the concrete class makes Gson pick the adapter for that class, not the declared
        // TransferRecipient type. Anything unmatched, null included, takes the SgUser branch.
        return when (src) {
            is TransferRecipientEmail -> context.serialize(src, TransferRecipientEmail::class.java)
            is TransferRecipientPhone -> context.serialize(src, TransferRecipientPhone::class.java)
            is TransferRecipientUnknown -> context.serialize(src, TransferRecipientUnknown::class.java)
            else -> context.serialize(src, SgUser::class.java)
        }
    }
}
