/*
 * Models one discovery list as kotlinx.serialization data keyed by the SerialName values, and as
 * an Android Parcelable. Every construction, including copy(), runs the init block.
 */
package com.galrotro.api.model.discovery

import android.os.Parcelable
import com.galrotro.api.model.discovery.content.DiscoveryContent
import com.galrotro.api.util.GalroTroApiUtils
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DiscoveryList(
    @JvmField @SerialName("id") var id: String?,
    @JvmField @SerialName("tag") var tag: String?,
    @JvmField @SerialName("display_info") var displayInfo: DiscoveryDisplayInfo? = DiscoveryDisplayInfo(),
    @JvmField @SerialName("contentId") var contentId: Long?,
    @JvmField @SerialName("is_group") var isGroup: Boolean,
    @JvmField @SerialName("url") var url: String?,
    @JvmField @SerialName("group_url") var groupUrl: String?,
    @JvmField @SerialName("version_id") var versionId: Long?,
    @JvmField @SerialName("allowed_options") var allowedOptions: List<DiscoveryListOption>? = mutableListOf(),
    @JvmField @SerialName("content") var content: MutableList<DiscoveryContent>? = mutableListOf()
) : Parcelable {

    /**
     * The list passed in is never kept, since map builds a new one.
     */
    init {
        // Each instance keeps its own copies of the content items; a missing list becomes empty.
        content = content?.map { GalroTroApiUtils.copyDiscoveryContentObject(it) }?.toMutableList() ?: mutableListOf()
    }

    /**
     * copy() calls the primary constructor, so init runs again and content items pass through
     * copyDiscoveryContentObject anew. displayInfo and allowedOptions are handed over by reference
     * and shared with the original.
     */
    fun makeCopy(): DiscoveryList = copy()

}
