/*
 * Models server-driven content as a tree of serializable, parcelable nodes. The "data_type" key
 * picks each Item's Kotlin class, while the item's own "type" key gives a separate display Type.
 * Actions, carousel entries, secondary actions and tracking items are chosen by a "type" key
 * inside their own JSON object, so they never clash with the enclosing item's keys. Items nest:
 * lists, carousel cards and rows hold further items or actions, so decoding recurses through the
 * same hierarchy. Most fields are nullable with defaults, so a missing key yields null or an empty
 * list rather than a failure; the few required fields are noted where they occur.
 */
package com.galrotro.domain.common.model.content

import android.os.Parcelable
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.domain.common.money.BigDecimalSerializer
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Server-driven content: a list of [Item]s, each of a display [Type], picked by its "data_type".
 */
object GenericContent {

    /**
     * Display style, decoded from an item's "type" key and independent of the "data_type" that
     * picks the class. A name not listed here fails decoding unless the Json configuration coerces
     * unknown enum values to the field's null default.
     */
    @Serializable
    enum class Type {
        @SerialName("label_value")
        LABEL_VALUE,

        @SerialName("label_value_multiline")
        LABEL_VALUE_MULTILINE,

        @SerialName("label")
        LABEL,

        @SerialName("headline")
        HEADLINE,

        @SerialName("paragraph")
        PARAGRAPH,

        @SerialName("line_items")
        LINE_ITEMS,

        @SerialName("button")
        BUTTON,

        @SerialName("location")
        LOCATION,

        @SerialName("keyline")
        KEYLINE,

        @SerialName("image")
        IMAGE,

        @SerialName("carousel")
        CAROUSEL,

        @SerialName("bulleted_item")
        BULLETED_ITEM,

        @SerialName("list")
        LIST,

        @SerialName("row_compact")
        ROW_COMPACT,

        @SerialName("row")
        ROW,
    }

    /**
     * A "data_type" that none of the subclasses names decodes as [ItemGeneric.ItemDefault] (see the
     * default deserializer of the shared Json configuration).
     */
    @Serializable
    @JsonClassDiscriminator("data_type")
    sealed class Item : Parcelable {
        /**
         * Nullable in every subclass, so an item with no "type" key still decodes. ItemLineItems
         * writes GenericContent.Type in full, because its own nested Type hides this one.
         */
        abstract val type: Type?
        /** Whether a summary that shows only some rows shows this one. */
        abstract val important: Boolean?

        @Serializable
        @SerialName("action")
        @Parcelize
        data class ItemAction(
            @SerialName("type") override val type: Type? = null,
            @SerialName("request_key") val request_key: String? = null,
            @SerialName("unknown_item_type") val unknown_item_type: Boolean? = null,
            @SerialName("label") val label: String? = null,
            @SerialName("value") val value: Action? = null,
            @SerialName("important") override val important: Boolean? = null,
        ) : Item() {

            /** The action that a tap on this item runs. */
            val action: Action? get() = value

            // The "type" key sits inside the action object, so it does not collide with the "type"
            // key of the item that holds it. Each subclass narrows meta to one concrete Meta
            // class, so the meta object decodes directly into that class and needs no
            // discriminator key of its own.
            @Serializable
            @JsonClassDiscriminator("type")
            sealed class Action : Parcelable {
                /**
                 * The button label; it is nullable on every action, so a view must supply its own
                 * text when it is absent.
                 */
                abstract val text: String?
                abstract val meta: Meta?

                @Serializable
                @SerialName("copy")
                @Parcelize
                data class Copy(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.CopyMeta? = null,
                ) : Action()

                /**
                 * Uses the generic ActionMeta, as Faq and Link also do, so it has only the shared
                 * button fields plus the authenticated-redirect flag.
                 */
                @Serializable
                @SerialName("enable_notifications")
                @Parcelize
                data class EnableNotifications(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.ActionMeta? = null,
                ) : Action()

                @Serializable
                @SerialName("faq")
                @Parcelize
                data class Faq(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.ActionMeta? = null,
                ) : Action()

                /**
                 * A plain link; its url comes from ActionMeta.url, which is nullable like every
                 * other meta field here.
                 */
                @Serializable
                @SerialName("link")
                @Parcelize
                data class Link(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.ActionMeta? = null,
                ) : Action()

                /**
                 * Its RouteMeta adds a path next to the shared url; both are optional, so a route
                 * may carry either one, both, or neither.
                 */
                @Serializable
                @SerialName("route")
                @Parcelize
                data class Route(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.RouteMeta? = null,
                ) : Action()

                /**
                 * ShareMeta adds a message beside the shared url.
                 */
                @Serializable
                @SerialName("share")
                @Parcelize
                data class Share(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.ShareMeta? = null,
                ) : Action()

                /**
                 * TrackingMeta can carry a TrackingItem that says what is being tracked; the item
                 * is nullable.
                 */
                @Serializable
                @SerialName("track")
                @Parcelize
                data class Track(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.TrackingMeta? = null,
                ) : Action()

                /**
                 * VenueNextMeta carries an optional VenueNextConfig.
                 */
                @Serializable
                @SerialName("venue_next")
                @Parcelize
                data class VenueNext(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.VenueNextMeta? = null,
                ) : Action()

                /**
                 * The only action whose meta has no default. A "webview" action without a "meta"
                 * key fails decoding, and that failure aborts the whole enclosing decode.
                 */
                @Serializable
                @SerialName("webview")
                @Parcelize
                data class WebView(
                    @SerialName("text") override val text: String? = null,
                    @SerialName("meta") override val meta: Meta.WebviewMeta,
                ) : Action()

                /**
                 * What every action's meta carries: how its button looks and where it leads.
                 */
                @Serializable
                sealed class Meta : Parcelable {
                    // Shared by every Meta subclass: an optional button style, a color kept as the
                    // server's raw string, and a url. A button_type outside the three constants
                    // below fails decoding unless coerced.
                    abstract val buttonType: ButtonType?
                    abstract val color: String?
                    abstract val url: String?

                    @Serializable
                    enum class ButtonType {
                        @SerialName("primary")
                        PRIMARY,

                        @SerialName("light")
                        LIGHT,

                        @SerialName("auxiliary")
                        AUXILIARY,
                    }

                    // The serial names on Meta subclasses are used only when a value is handled
                    // polymorphically as Meta. Fields typed with a concrete subclass decode
                    // without them. The redirect flag is false when the key is absent.
                    @Serializable
                    @SerialName("action")
                    @Parcelize
                    data class ActionMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("use_authenticated_redirect") val useAuthenticatedRedirect: Boolean = false,
                    ) : Meta()

                    @Serializable
                    @SerialName("copy")
                    @Parcelize
                    data class CopyMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("value") val value: String? = null,
                    ) : Meta()

                    // Both path and url are optional here.
                    @Serializable
                    @SerialName("route")
                    @Parcelize
                    data class RouteMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("path") val path: String? = null,
                    ) : Meta()

                    @Serializable
                    @SerialName("share")
                    @Parcelize
                    data class ShareMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("message") val message: String? = null,
                    ) : Meta()

                    // The tracked item has its own "type" key, nested under this meta object's
                    // key.
                    @Serializable
                    @SerialName("tracking")
                    @Parcelize
                    data class TrackingMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("item") val item: TrackingItem? = null,
                    ) : Meta()

                    @Serializable
                    @SerialName("venue_next")
                    @Parcelize
                    data class VenueNextMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("venue_next_config") val venueNextConfig: VenueNextConfig? = null,
                    ) : Meta()

                    // Both extra fields have non-null defaults, false and an empty string, so a
                    // reader never gets null from them.
                    @Serializable
                    @SerialName("webview")
                    @Parcelize
                    data class WebviewMeta(
                        @SerialName("button_type") override val buttonType: ButtonType? = null,
                        @SerialName("color") override val color: String? = null,
                        @SerialName("url") override val url: String? = null,
                        @SerialName("use_authenticated_redirect") val useAuthenticatedRedirect: Boolean = false,
                        @SerialName("target_for_analytics") val targetForAnalytics: String = "",
                    ) : Meta()

                    // Only an "event" case exists, so any other "type" has no matching subclass
                    // and fails decoding unless the Json configuration supplies a default.
                    @Serializable
                    @JsonClassDiscriminator("type")
                    sealed class TrackingItem : Parcelable {

                        // id is required, so an event tracking item without an id fails decoding;
                        // name is optional.
                        @Serializable
                        @SerialName("event")
                        @Parcelize
                        data class EventTrackingItem(
                            @SerialName("id") val id: Long,
                            @SerialName("name") val name: String? = null,
                        ) : TrackingItem()
                    }
                }
            }
        }

        /**
         * Items that show one value, given both parsed ([ItemString.value] and the like) and as the
         * server's raw text.
         */
        @Serializable
        @JsonClassDiscriminator("data_type")
        sealed class ItemGeneric : Item() {
            /**
             * Abstract so that each subclass maps its own "raw_value" key, which keeps the
             * server's text next to the typed value. It defaults to null in every subclass. These
             * classes also extend Item, so "data_type" picks them from among all items.
             */
            abstract val rawValue: String?

            @Serializable
            @SerialName("carousel")
            @Parcelize
            data class ItemCarousel(
                @SerialName("type") override val type: Type? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("value") val value: List<CarouselItem> = emptyList(),
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric() {

                // A carousel entry, selected by its own "type" key within each element of the
                // carousel's value list.
                @Serializable
                @JsonClassDiscriminator("type")
                sealed class CarouselItem : Parcelable {

                    @Serializable
                    enum class Type {
                        @SerialName("featured_card")
                        FEATURED_CARD,
                        UNKNOWN,
                    }

                    /**
                     * Price label and background colors are raw strings. The items list accepts
                     * any Item, so a card can nest arbitrary content, which is decoded with the
                     * same "data_type" rules recursively.
                     */
                    @Serializable
                    @SerialName("featured_card")
                    @Parcelize
                    data class FeaturedCard(
                        @SerialName("banner") val banner: ItemImage? = null,
                        @SerialName("promotional_title") val promotionalTitle: String? = null,
                        @SerialName("promotional_title_color") val promotionalTitleColor: String? = null,
                        @SerialName("primary_title") val primaryTitle: String? = null,
                        @SerialName("secondary_title") val secondaryTitle: String? = null,
                        @SerialName("price_label") val priceLabel: String? = null,
                        @SerialName("price_label_color") val priceLabelColor: String? = null,
                        @SerialName("price_background_color") val priceBackgroundColor: String? = null,
                        @SerialName("price_description") val priceDescription: String? = null,
                        @SerialName("action") val action: ItemAction.Action? = null,
                        @SerialName("items") val items: List<Item> = emptyList(),
                    ) : CarouselItem()

                    /** Any carousel entry of a type this version does not know. */
                    @Serializable
                    @SerialName("unknown")
                    @Parcelize
                    data object Unknown : CarouselItem()
                }
            }

            /**
             * java.util.Date has no built-in kotlinx serializer, so value goes through
             * UtcIso8601DateSerializer; label and raw text travel with it.
             */
            @Serializable
            @SerialName("date")
            @Parcelize
            data class ItemDate(
                @SerialName("type") override val type: Type? = null,
                @SerialName("label") val label: String? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("value")
                @Serializable(with = UtcIso8601DateSerializer::class)
                val value: Date? = null,
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * The fallback class named in Item's comment, and also the class for a literal
             * "data_type" of "default". It holds only type, label, raw text and importance, so any
             * other keys of an unknown item are not kept.
             */
            @Serializable
            @SerialName("default")
            @Parcelize
            data class ItemDefault(
                @SerialName("type") override val type: Type? = null,
                @SerialName("label") val label: String? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * Same fields as ItemDefault, but a distinct serial name lets views tell a location
             * apart from it by class alone.
             */
            @Serializable
            @SerialName("location")
            @Parcelize
            data class ItemLocation(
                @SerialName("type") override val type: Type? = null,
                @SerialName("label") val label: String? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * Unlike most items here, value has no default, so a "row" object without a "value"
             * key fails decoding.
             */
            @Serializable
            @SerialName("row")
            @Parcelize
            data class ItemRow(
                @SerialName("type") override val type: Type? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("value") val value: RowData,
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric() {

                // The image reuses ItemImage.Image, the bare image rather than a full Item, so it
                // has no "data_type". Each title is a list of Title segments.
                @Serializable
                @Parcelize
                data class RowData(
                    @SerialName("image") val image: ItemImage.Image? = null,
                    @SerialName("primary_title") val primaryTitle: List<Title>? = null,
                    @SerialName("secondary_title") val secondaryTitle: List<Title>? = null,
                    @SerialName("action") val action: ItemAction.Action? = null,
                    @SerialName("secondary_action") val secondaryAction: SecondaryAction? = null,
                ) : Parcelable {

                    /**
                     * One segment of a title. Text, money and date are each optional, and nothing
                     * here checks that exactly one is set, so a segment may carry several or none.
                     */
                    @Serializable
                    @Parcelize
                    data class Title(
                        @SerialName("color") val color: ColorHex? = null,
                        @SerialName("text") val text: String? = null,
                        @SerialName("money") val money: Money? = null,
                        @SerialName("date") val date: DateValue? = null,
                    ) : Parcelable {

                        /**
                         * BigDecimal holds the amount as an exact decimal and has no built-in
                         * kotlinx serializer, hence BigDecimalSerializer. Both the value and the
                         * currency code are required.
                         */
                        @Serializable
                        @Parcelize
                        data class Money(
                            @SerialName("value")
                            @Serializable(with = BigDecimalSerializer::class)
                            val value: BigDecimal,
                            @SerialName("currency_code") val currencyCode: String,
                        ) : Parcelable

                        /**
                         * Both fields are required; format is kept as a plain string alongside the
                         * decoded date.
                         */
                        @Serializable
                        @Parcelize
                        data class DateValue(
                            @SerialName("value")
                            @Serializable(with = UtcIso8601DateSerializer::class)
                            val value: Date,
                            @SerialName("format") val format: String,
                        ) : Parcelable
                    }

                    /**
                     * Picked by its own "type" key; "track" is its only case.
                     */
                    @Serializable
                    @JsonClassDiscriminator("type")
                    sealed class SecondaryAction : Parcelable {

                        /**
                         * The nested action has its own "type" key, one level down, for example
                         * {"type":"track","action":{"type":"track","text":"Follow"}}: the outer
                         * key picks TrackAction and the inner one picks Action.Track.
                         */
                        @Serializable
                        @SerialName("track")
                        @Parcelize
                        data class TrackAction(
                            @SerialName("action") val action: ItemAction.Action? = null,
                        ) : SecondaryAction()
                    }
                }
            }

            /**
             * Both the value and the raw text are strings; any difference between them comes from
             * the server, not from this code.
             */
            @Serializable
            @SerialName("string")
            @Parcelize
            data class ItemString(
                @SerialName("type") override val type: Type? = null,
                @SerialName("label") val label: String? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("value") val value: String? = null,
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * The value is a nullable list of TicketMeta, so an absent key and an empty list stay
             * distinct.
             */
            @Serializable
            @SerialName("ticket_meta")
            @Parcelize
            data class ItemTicketMeta(
                @SerialName("type") override val type: Type? = null,
                @SerialName("label") val label: String? = null,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("value") val value: List<TicketMeta>? = null,
                @SerialName("important") override val important: Boolean? = null,
            ) : ItemGeneric()
        }

        /**
         * Extends Item directly rather than ItemGeneric, so it has no rawValue. The image itself
         * may carry a tap action separate from any action the item has.
         */
        @Serializable
        @SerialName("image")
        @Parcelize
        data class ItemImage(
            @SerialName("type") override val type: Type? = null,
            @SerialName("request_key") val request_key: String? = null,
            @SerialName("unknown_item_type") val unknown_item_type: Boolean? = null,
            @SerialName("value") val value: Image? = null,
            @SerialName("important") override val important: Boolean? = null,
        ) : Item() {

            /**
             * Every field is optional, so an image with no url still decodes.
             */
            @Serializable
            @Parcelize
            data class Image(
                @SerialName("accessibility_text") val accessibilityText: String? = null,
                @SerialName("url") val url: String? = null,
                @SerialName("mask") val mask: Mask? = null,
                @SerialName("action") val action: ItemAction.Action? = null,
            ) : Parcelable {

                @Serializable
                enum class Mask {
                    @SerialName("circle")
                    CIRCLE,

                    /**
                     * The wire name "rounded_rectangle" maps to ROUNDED, so code and JSON spell
                     * this mask differently. An absent mask decodes to null.
                     */
                    @SerialName("rounded_rectangle")
                    ROUNDED,
                }
            }
        }

        /**
         * This class's nested Type hides GenericContent.Type, hence the qualified name on the type
         * field. LineItem.type refers to the nested enum.
         */
        @Serializable
        @SerialName("line_items")
        @Parcelize
        data class ItemLineItems(
            @SerialName("type") override val type: GenericContent.Type? = null,
            @SerialName("value") val value: List<LineItem>? = null,
            @SerialName("important") override val important: Boolean? = null,
        ) : Item() {

            /**
             * Marks a row as an ordinary line or the total row.
             */
            @Serializable
            enum class Type {
                @SerialName("line_item")
                LINE,

                @SerialName("total")
                TOTAL,
            }

            /**
             * label and value are required strings, so amounts arrive already formatted. Nothing
             * here parses or sums them, and a TOTAL row is whatever the server sends.
             */
            @Serializable
            @Parcelize
            data class LineItem(
                @SerialName("label") val label: String,
                @SerialName("value") val value: String,
                @SerialName("type") val type: Type? = null,
            ) : Parcelable
        }

        /**
         * Holds nested items, decoded recursively by "data_type". A missing "items" key yields an
         * empty list.
         */
        @Serializable
        @SerialName("list")
        @Parcelize
        data class ItemList(
            @SerialName("type") override val type: Type? = null,
            @SerialName("items") val items: List<Item> = emptyList(),
            @SerialName("important") override val important: Boolean? = null,
        ) : Item()
    }
}
