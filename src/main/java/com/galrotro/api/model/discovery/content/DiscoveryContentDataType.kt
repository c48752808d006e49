package com.galrotro.api.model.discovery.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kinds of [DiscoveryContent] this version knows, by their wire value ("data_type").
 *
 * @param serializedName how the enum is sent across the wire
 */
@Serializable
enum class DiscoveryContentDataType(@JvmField val serializedName: String) {
    @SerialName("list_pointer")
    LIST_POINTER("list_pointer"),

    @SerialName("trending_item")
    TRENDING_ITEM("trending_item"),
}
