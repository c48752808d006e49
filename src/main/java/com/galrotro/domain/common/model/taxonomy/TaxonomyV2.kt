/*
 * Models one taxonomy entry decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * Kotlin properties, while options lists serial names of its text fields.
 */
package com.galrotro.domain.common.model.taxonomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxonomyV2(
    val name: String,
    @SerialName("constant_name")
    val constantName: String,
    @SerialName("event_type")
    val eventType: String,
    /**
     * 0 when the field is absent
     */
    @SerialName("teamband_type_id")
    val teambandTypeId: Int = 0,
    @SerialName("seo_event_type")
    val seoEventType: String?,
    @SerialName("seo_event_title")
    val seoEventTitle: String?,
) {
    // Serialized, but not part of equals/hashCode/toString/copy
    val options: List<String> = Options.entries.map { it.value }

    /**
     * Each value repeats a property's serial name, but teamband_type_id has no entry, so options
     * always holds these five names in declaration order.
     */
    enum class Options(val value: String) {
        Name("name"),
        ConstantName("constant_name"),
        EventType("event_type"),
        SeoEventType("seo_event_type"),
        SeoEventTitle("seo_event_title"),
    }
}
