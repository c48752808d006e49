/*
 * A sealed base that lets callers handle either metadata shape through the shared, mutable
 * experiments list.
 */
package com.galrotro.api.model.discovery.content

import android.os.Parcelable
import com.galrotro.domain.common.model.meta.MetaExperiment

sealed class DiscoveryContentMetaSealed : Parcelable {
    abstract var experiments: List<MetaExperiment>
}
