package com.galrotro.api.model.discovery.content

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * cards
 */
@Serializable
@JsonClassDiscriminator("data_type")
sealed class DiscoveryContent : Parcelable {
    abstract var id: String

    /**
     * Declared var, so subclasses must expose a setter as well as a getter.
     */
    abstract var type: String?

    /**
     * Raw string for the data type served by the backend
     *
     * This may not match any value in [DiscoveryContentDataType], so if you need to know correctly which
     * [DiscoveryContent] type you have, use this raw value
     */
    abstract var _dataType: String?

    /**
     * Abstract so each subclass must supply its own equality, since the base class holds no state
     * to compare beyond promotionId.
     */
    abstract override fun hashCode(): Int

    abstract override fun equals(other: Any?): Boolean

    /**
     * Fixed at 0 for every subclass: it has no setter and no constructor sets it, so it never
     * holds null despite the nullable type.
     */
    @JvmField
    val promotionId: Long? = 0

    /**
     * Allows clients to fall back in case the server sends a new type that is not recognized by the API model
     */
    val dataType: DiscoveryContentDataType?
        get() = DiscoveryContentDataType.entries.find { it.serializedName == _dataType }

    /**
     * Raw string for the style type served by the backend
     *
     * This may not match any value in [DiscoveryContentStyleType], so if you need to know correctly which
     * [DiscoveryContentStyleType] you have, use this raw value
     */
    abstract var _styleType: String?

    /**
     * Allows clients to fall back in case the server sends a new type that is not recognized by the API model
     */
    val styleType: DiscoveryContentStyleType?
        get() = DiscoveryContentStyleType.entries.find { it.serializedName == _styleType }

    /**
     * Raw parent rank associated with the card
     */
    abstract var _parentRank: Long?
    val parentRank: Long
        get() = _parentRank ?: 0

    /**
     * Raw rank associated with the card
     */
    abstract var _rank: Long?
    val rank: Long
        get() = _rank ?: 0

    /**
     * Returns a copy of this content
     */
    abstract fun makeCopy(): DiscoveryContent
}
