/*
 * Holds only the experiment list as discovery content metadata; it defaults to empty and can be
 * parcelled or serialized.
 */
package com.galrotro.api.model.discovery.content

import com.galrotro.domain.common.model.meta.MetaExperiment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DiscoveryContentMeta(
    override var experiments: List<MetaExperiment> = emptyList()
) : DiscoveryContentMetaSealed()
