/*
 * Serializable pair of nullable client metadata id and device data strings.
 */
package com.belravel.wallet.core.data.tendertype

import java.io.Serializable

data class DeviceMetaData (
    val clientMetadataId: String?,
    val deviceData: String?
) : Serializable
