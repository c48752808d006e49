/*
 * Wraps the client and user ids under a single serialized data key.
 */
package com.galrotro.spreedly.model

import kotlinx.serialization.Serializable

@Serializable
public data class GalroTroSpreedlyMetadata(
    val data: GalroTroSpreedlyMetadadaData,
)
