/*
 * Serializable wrapper that nests the bank account metadata fields under a "data" key.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
data class GalroTroSpreedlyBankAccountMetadata(
    val data: GalroTroSpreedlyBankAccountMetadataData,
)
