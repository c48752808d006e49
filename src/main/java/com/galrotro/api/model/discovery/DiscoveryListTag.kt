/*
 * Discovery list tags, each paired with its string form; fromSerializedName turns such a string
 * back into a tag.
 */
package com.galrotro.api.model.discovery

enum class DiscoveryListTag(val serializedName: String) {
    DISCOVER("discover"),
    NEW_FOR_TRACKED_PERFORMERS("new_for_tracked_performers"),
    POPULAR("popular"),
    RECENTLY_VIEWED_EVENTS("recently_viewed_events"),
    RECOMMENDED_FOR_TRACKED_PERFORMERS("recommended_for_tracked_performers"),
    RECOMMENDED_THIS_WEEKEND("recommended_this_weekend"),
    TRACKED_EVENTS("tracked_events");

    companion object {
        @JvmStatic
        fun fromSerializedName(tag: String?): DiscoveryListTag? {
            return values().firstOrNull {
                it.serializedName == tag
            }
        }
    }
}
