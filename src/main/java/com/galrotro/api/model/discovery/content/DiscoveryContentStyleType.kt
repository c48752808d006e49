package com.galrotro.api.model.discovery.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Styles that define how [DiscoveryContent] is displayed. This value contains a sub-type specificity (underscore) where possible that
 * specifies a specific widget configuration. The intent is for the client to expect this field and avoid any work determining the content
 * style.
 *
 * @param serializedName how the enum will be sent across the wire
 */
@Serializable
enum class DiscoveryContentStyleType(@JvmField val serializedName: String) {
    /**
     * Used to display [DiscoveryContentType.EVENT] in a vertical full-width configuration (default).
     *
     */
    @SerialName("event_normal")
    EVENT_NORMAL("event_normal"),

    /**
     * Used to display [DiscoveryContentType.EVENT] in a horizontal scrollable carousel with a unique design.
     */
    @SerialName("event_featured")
    EVENT_FEATURED("event_featured"),

    /**
     * Used to display [DiscoveryContentType.PERFORMER] in a vertical full-width configuration (default).
     *
     */
    @SerialName("performer_normal")
    PERFORMER_NORMAL("performer_normal"),

    /**
     * Used to display [DiscoveryContentType.VENUE] in a vertical full-width configuration (default).
     *
     */
    @SerialName("venue_normal")
    VENUE_NORMAL("venue_normal"),

    /**
     * Used to display [DiscoveryContentType.LIST] in a vertical configuration.
     *
     */
    @SerialName("list_vertical")
    LIST_VERTICAL("list_vertical"),

    /**
     * Used to display [DiscoveryContentType.LIST] in a scrolling horizontal configuration.
     *
     */
    @SerialName("list_horizontal")
    LIST_HORIZONTAL("list_horizontal"),

    /**
     * Used to display [DiscoveryContentType.LIST] in a scrolling horizontal configuration with a unique design.
     *
     */
    @SerialName("list_horizontal_featured")
    LIST_HORIZONTAL_FEATURED("list_horizontal_featured"),

    /**
     * Used to display [DiscoveryContentType.LIST] in a scrolling horizontal configuration with a unique design.
     *
     */
    @SerialName("list_horizontal_bar")
    LIST_HORIZONTAL_BAR("list_horizontal_bar"),

    /**
     * Used to display [DiscoveryContentType.LIST] in a scrolling horizontal configuration with a unique design.
     *
     */
    @SerialName("list_horizontal_tall")
    LIST_HORIZONTAL_TALL("list_horizontal_tall"),

    @SerialName("list_pointer_normal")
    LIST_POINTER_NORMAL("list_pointer_normal"),

    /**
     * Used to display [DiscoveryContentType.LIST_TRENDING_ITEMS] in a vertical configuration.
     *
     */
    @SerialName("list_trending_items")
    LIST_TRENDING_ITEMS("list_trending_items"),

    /**
     * This is the only entry whose wire value has no content-type prefix. Renaming the value
     * changes what is sent and accepted, so both sides must move together.
     */
    @SerialName("normal")
    NORMAL("normal"),

    /**
     * Used to display [DiscoveryContentType.PROMPT] in a single-row display that is arranged in a vertical configuration.
     * Only `title` is rendered.
     *
     */
    @SerialName("prompt_row")
    PROMPT_ROW("prompt_row"),

    /**
     * Used to display [DiscoveryContentType.PROMPT] in a card display that is arranged in a vertical configuration.
     * Only `title` and `imageUrl` are rendered.
     *
     */
    @SerialName("prompt_medium_card")
    PROMPT_MEDIUM_CARD("prompt_medium_card"),

    /**
     * Used to display [DiscoveryContentType.PROMPT] in a card display that is arranged in a vertical configuration.
     * All fields are rendered.
     *
     */
    @SerialName("prompt_large_card")
    PROMPT_LARGE_CARD("prompt_large_card"),

    /**
     * Used to display [DiscoveryContentType.PROMPT] in a modal display. All fields are rendered.
     *
     */
    @SerialName("prompt_modal")
    PROMPT_MODAL("prompt_modal"),

    /**
     * Used to display [DiscoveryContentType.PROMPT] in an inline display. All fields are rendered.
     *
     */
    @SerialName("prompt_inline")
    PROMPT_INLINE("prompt_inline"),

    @SerialName("prompt_invisible")
    PROMPT_INVISIBLE("prompt_invisible"),

    /**
     * Entry names are the upper-case forms of their wire strings. Keeping that pattern lets
     * serializedName be checked against the constant name at a glance.
     */
    @SerialName("prompt_price_drop")
    PROMPT_PRICE_DROP("prompt_price_drop"),

    /**
     * Removing or renaming an entry breaks decoding of any stored or cached payload that still
     * carries the old string.
     */
    @SerialName("prompt_with_button_shapes")
    PROMPT_WITH_BUTTON_SHAPES("prompt_with_button_shapes"),

    @SerialName("prompt_with_button_pattern")
    PROMPT_WITH_BUTTON_PATTERN("prompt_with_button_pattern")
}
