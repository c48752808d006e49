/*
 * Adds paging figures to the experiment list for a discovery content list; it can be parcelled or
 * serialized, and every field defaults to empty or zero.
 */
package com.galrotro.api.model.discovery.content

import com.galrotro.domain.common.model.meta.MetaExperiment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DiscoveryContentMetaList(
    override var experiments: List<MetaExperiment> = emptyList(),
    @SerialName("per_page")
    @JvmField var perPage: Long = 0,
    @JvmField var total: Long = 0,
    @JvmField var page: Long = 0
) : DiscoveryContentMetaSealed()
