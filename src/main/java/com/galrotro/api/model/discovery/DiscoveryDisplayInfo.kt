/*
 * Display details for a discovery list, decoded from JSON; Parcelable lets it travel between
 * Android components.
 */
package com.galrotro.api.model.discovery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing JSON keys decode without error.
 */
@Serializable
@Parcelize
data class DiscoveryDisplayInfo(
    @JvmField var name: String? = null,
    @SerialName("short_name") @JvmField var shortName: String? = null,
    @JvmField var orientation: DiscoveryListOrientation? = null,
    @JvmField var tag: String? = null
) : Parcelable
