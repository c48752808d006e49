/*
 * Holds a required client id and a nullable user id, serialized under the JSON keys client_id and
 * user_id.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GalroTroSpreedlyMetadadaData(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("user_id")
    val userId: Int?,
)
