/*
 * Describes one ticket card's display data, decoded from JSON through kotlinx.serialization and
 * passed between Android components as a Parcelable. All colour fields are decoded by
 * ColorRgbSerializer, and nested types hold labelled text pairs, card metadata and an action
 * shape.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.ui.ColorRgb
import com.galrotro.domain.common.ui.ColorRgbSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "tint_color" fills labelUnderlayColor, and description must be present while the
 * other text and image fields accept null.
 */
@Serializable
@Parcelize
data class MyTicketsCardPointerData(
    @SerialName("logo_url")
    val logoUrl: String?,
    @SerialName("background_image_url")
    val backgroundImageUrl: String?,
    @SerialName("background_color")
    @Serializable(with = ColorRgbSerializer::class)
    val backgroundColor: ColorRgb,
    @SerialName("tint_color")
    @Serializable(with = ColorRgbSerializer::class)
    val labelUnderlayColor: ColorRgb,
    val title: LabeledValue,
    val subtitle: LabeledValue?,
    val meta: Meta?,
    val action: GenericContent.Item.ItemAction.Action?,
    val description: String,
    @SerialName("hero_text")
    val heroText: String?,
) : Parcelable {
    @Serializable
    @Parcelize
    data class Meta(
        @SerialName("domain_slug")
        val domainSlug: String?,
    ) : Parcelable

    /**
     * Label and value each carry their own colour, and all four fields are required.
     */
    @Serializable
    @Parcelize
    data class LabeledValue(
        val label: String,
        val value: String,
        @SerialName("label_color")
        @Serializable(with = ColorRgbSerializer::class)
        val labelColor: ColorRgb,
        @SerialName("value_color")
        @Serializable(with = ColorRgbSerializer::class)
        val valueColor: ColorRgb,
    ) : Parcelable

    /**
     * Inside Action, Meta resolves to the nested Action.Meta holding url and path, not the
     * card-level Meta.
     */
    @Serializable
    @Parcelize
    data class Action(
        val meta: Meta,
        val type: String,
    ) : Parcelable {
        @Serializable
        @Parcelize
        data class Meta(
            val url: String?,
            val path: String?,
        ) : Parcelable

        /**
         * These name the two type strings "webview" and "route".
         */
        companion object {
            const val TYPE_WEBVIEW = "webview"
            const val TYPE_ROUTE = "route"
        }
    }
}
