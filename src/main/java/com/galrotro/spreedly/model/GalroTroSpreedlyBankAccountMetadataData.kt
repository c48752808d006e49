/*
 * Serializable bank account metadata with snake_case JSON keys; the date of birth is held as an
 * already formatted string, not a Date.
 */
package com.galrotro.spreedly.model

import com.galrotro.android.json.ApiDateOfBirthMapper
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GalroTroSpreedlyBankAccountMetadataData internal constructor(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("date_of_birth")
    val dateOfBirthString: String?,
) {
    /**
     * Since the primary constructor is internal, callers outside the module come through here: a
     * null Date gives a null date_of_birth, otherwise ApiDateOfBirthMapper formats it.
     */
    constructor(clientId: String, userId: Int, dateOfBirth: Date?) : this(
        clientId,
        userId,
        dateOfBirth?.let { ApiDateOfBirthMapper.toApiString(it) },
    )
}
