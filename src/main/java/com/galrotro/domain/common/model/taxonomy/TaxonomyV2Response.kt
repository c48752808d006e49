/*
 * Wraps a JSON object whose keys each map to a TaxonomyV2 entry.
 */
package com.galrotro.domain.common.model.taxonomy

import kotlinx.serialization.Serializable

@Serializable
data class TaxonomyV2Response(
    val taxonomies: Map<String, TaxonomyV2>,
)
