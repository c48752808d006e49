/*
 * Describes the JSON payload of an event's widgets and decodes it with kotlinx.serialization. The
 * top-level response holds an event id, cache metadata and a list of Widget subclasses chosen by
 * the "type" key. Each subclass nests its own Data types and enums, which name their JSON keys
 * through @SerialName. After decoding, each widget answers validate(), which mostly checks its
 * lists with hasNoAccidentalNulls. Money and dates go through BigDecimalSerializer and
 * UtcIso8601DateSerializer.
 */
package com.galrotro.domain.common.model.widgets

import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.money.BigDecimalSerializer
import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Returns true when no element is null, and an empty list also gives true. The receiver is
 * List<T?>, and List is covariant, so a list declared with non-null elements can be passed too. A
 * null that got past the declared type is caught here instead of failing later when the element is
 * used.
 */
fun <T : Any> List<T?>.hasNoAccidentalNulls(): Boolean = all { it != null }

/**
 * The widgets shown under an event's tickets (weather, directions, music, generic content...). A
 * widget "type" this version does not know decodes as [Widget.NotImplemented] (see the default
 * deserializer of the shared Json configuration).
 */
@Serializable
data class WidgetsResponse(
    @SerialName("event_id")
    @Serializable(with = StringAsNumberSerializer::class)
    val eventId: String,
    val meta: Meta? = null,
    val widgets: List<Widget>? = null,
) {

    /**
     * cache: whether the response may be kept on disk.
     */
    @Serializable
    data class Meta(
        val cache: Boolean? = null,
    )

    @Serializable
    @JsonClassDiscriminator("type")
    sealed class Widget {
        /**
         * Each subclass supplies id as a constructor property, and only NotImplemented gives it a
         * default.
         */
        abstract val id: String

        /** The widget's version, configuration id and name, as reported to analytics. */
        val version: String? = null

        /**
         * Like version and configuration_name, this is a body property of the base class, so every
         * subclass's serializer reads it from the same widget object, and it is null when the key
         * is absent. It is typed Int here, while the button-level configuration_id in
         * ActionButton.Data is Long.
         */
        @SerialName("configuration_id")
        val configurationId: Int? = null

        @SerialName("configuration_name")
        val configurationName: String? = null

        /**
         * False when the decoded widget misses what it needs to be shown (a null that slipped into
         * one of its lists, or no button where one is shown); such a widget is left out.
         */
        abstract fun validate(): Boolean

        /**
         * Because id has a default, a payload without an id still decodes into this type;
         * validate() returns false unconditionally.
         */
        @Serializable
        @SerialName("not_implemented")
        data class NotImplemented(
            override val id: String = "",
        ) : Widget() {
            override fun validate(): Boolean = false
        }

        /**
         * A titled set of link buttons. items defaults to an empty list, which validate() accepts,
         * so a widget with no buttons still passes.
         */
        @Serializable
        @SerialName("action_buttons")
        data class ActionButtons(
            override val id: String,
            val tag: String? = null,
            @SerialName("total_items")
            val totalItems: Int? = null,
            val title: String? = null,
            val items: List<ActionButton> = emptyList(),
        ) : Widget() {
            override fun validate(): Boolean = items.hasNoAccidentalNulls()

            /**
             * value has no default, so a button object without it makes decoding of the enclosing
             * response fail instead of yielding a button with no data.
             */
            @Serializable
            data class ActionButton(
                val type: String? = null,
                @SerialName("response_type")
                val responseType: String? = null,
                val value: Data,
            ) {
                // title, url, text_color and background_color have no defaults and must be
                // present, and the colors stay raw strings here rather than ColorHex.
                // use_native_browser and use_authenticated_redirect fall back to false when
                // absent.
                @Serializable
                data class Data(
                    @SerialName("crm_id")
                    val crmId: Long? = null,
                    val title: String,
                    @SerialName("label_text")
                    val labelText: String? = null,
                    val url: String,
                    @SerialName("text_color")
                    val textColor: String,
                    @SerialName("background_color")
                    val backgroundColor: String,
                    @SerialName("icon_category")
                    val iconCategory: UiCategory? = null,
                    @SerialName("use_native_browser")
                    val useNativeBrowser: Boolean = false,
                    @SerialName("configuration_id")
                    val configurationId: Long? = null,
                    @SerialName("configuration_name")
                    val configurationName: String? = null,
                    @SerialName("use_authenticated_redirect")
                    val useAuthenticatedRedirect: Boolean = false,
                ) {
                    /**
                     * Maps icon_category strings such as "upsell_food" to UPSELL_FOOD. Unless the
                     * shared Json configuration coerces unknown values, a string not listed here
                     * makes decoding fail rather than producing null.
                     */
                    @Serializable
                    enum class UiCategory {
                        @SerialName("app")
                        APP,

                        @SerialName("directions")
                        DIRECTIONS,

                        @SerialName("event")
                        EVENT,

                        @SerialName("food")
                        FOOD,

                        @SerialName("giveaway")
                        GIVEAWAY,

                        @SerialName("internal")
                        INTERNAL,

                        @SerialName("other")
                        OTHER,

                        @SerialName("parking")
                        PARKING,

                        @SerialName("policy")
                        POLICY,

                        @SerialName("stm_renewal")
                        STM_RENEWAL,

                        @SerialName("ticket")
                        TICKET,

                        @SerialName("upsell_event")
                        UPSELL_EVENT,

                        @SerialName("upsell_food")
                        UPSELL_FOOD,

                        @SerialName("upsell_merch")
                        UPSELL_MERCH,

                        @SerialName("upsell_parking")
                        UPSELL_PARKING,

                        @SerialName("upsell_stm")
                        UPSELL_STM,

                        @SerialName("upsell_ticket")
                        UPSELL_TICKET,

                        @SerialName("venue")
                        VENUE,
                    }
                }
            }
        }

        /**
         * validate() returns true unconditionally. title and location are non-null fields without
         * defaults, so decoding already fails when either is missing.
         */
        @Serializable
        @SerialName("directions")
        data class Directions(
            override val id: String,
            val tag: String? = null,
            val data: Data,
        ) : Widget() {
            override fun validate(): Boolean = true

            @Serializable
            data class Data(
                val title: TitleMetadata,
                val location: Venue,
                val lyft: Lyft? = null,
            ) {
                /**
                 * Every field is optional, so an empty lyft object still decodes, and the whole
                 * lyft block is null when the key is absent.
                 */
                @Serializable
                data class Lyft(
                    val token: String? = null,
                    @SerialName("client_id")
                    val clientId: String? = null,
                    val image: GenericContent.Item.ItemImage? = null,
                )
            }
        }

        /**
         * validate() checks only that items holds no nulls, so an empty items list passes.
         */
        @Serializable
        @SerialName("generic")
        data class Generic(
            override val id: String,
            val tag: String? = null,
            val title: String? = null,
            val items: List<GenericContent.Item> = emptyList(),
        ) : Widget() {
            override fun validate(): Boolean = items.hasNoAccidentalNulls()
        }

        /**
         * Only data.buttons is checked by validate(); background is required by the decoder
         * itself, so a card without it never decodes.
         */
        @Serializable
        @SerialName("generic_image_card")
        data class GenericImageCard(
            override val id: String,
            val tag: String? = null,
            val data: Data,
        ) : Widget() {
            override fun validate(): Boolean = data.buttons.hasNoAccidentalNulls()

            /**
             * alignment falls back to BOTTOM when the key is missing, and background is the one
             * field without a default.
             */
            @Serializable
            data class Data(
                val background: Background,
                val header: String? = null,
                val description: String? = null,
                val logo: GenericContent.Item.ItemImage? = null,
                val buttons: List<GenericContent.Item.ItemAction> = emptyList(),
                val alignment: Alignment = Alignment.BOTTOM,
            ) {
                // Positions the card's content; it is separate from Background.Alignment, which
                // positions the background and has its own values.
                @Serializable
                enum class Alignment {
                    @SerialName("bottom")
                    BOTTOM,

                    @SerialName("centered")
                    CENTERED,
                }

                // Inside Background the name Alignment resolves to the nested enum below. That is
                // why the default CENTER compiles even though the outer Alignment has no CENTER.
                @Serializable
                data class Background(
                    val image: String? = null,
                    val color: String? = null,
                    val alignment: Alignment = Alignment.CENTER,
                ) {
                    @Serializable
                    enum class Alignment {
                        @SerialName("start")
                        START,

                        @SerialName("center")
                        CENTER,

                        @SerialName("end")
                        END,
                    }
                }
            }
        }

        /**
         * banner is required. validate() walks only the top-level items, so the children of a
         * ListItem are not inspected for nulls.
         */
        @Serializable
        @SerialName("generic_list")
        data class GenericList(
            override val id: String,
            val tag: String? = null,
            val title: String? = null,
            val banner: Banner,
            val items: List<Item> = emptyList(),
        ) : Widget() {
            override fun validate(): Boolean = items.hasNoAccidentalNulls()

            /**
             * Title values appear in lists such as primaryTitle, and each entry carries its own
             * optional color, text, money and date.
             */
            @Serializable
            data class Title(
                val color: ColorHex? = null,
                val text: String? = null,
                val money: Money? = null,
                val date: DateValue? = null,
            ) {
                // value goes through BigDecimalSerializer, so 19.99 stays exactly 19.99 instead of
                // becoming a binary double. currency_code is required.
                @Serializable
                data class Money(
                    @Serializable(with = BigDecimalSerializer::class)
                    val value: BigDecimal,
                    @SerialName("currency_code")
                    val currencyCode: String,
                )

                // value is parsed by UtcIso8601DateSerializer; format is a required string kept as
                // received.
                @Serializable
                data class DateValue(
                    @Serializable(with = UtcIso8601DateSerializer::class)
                    val value: Date,
                    val format: String,
                )
            }

            /**
             * The banner content sits one level down, under a "value" key.
             */
            @Serializable
            data class Banner(
                val value: BannerData,
            ) {
                /**
                 * primary_title defaults to an empty list, while secondary_title stays null when
                 * absent, so a missing secondary title can be told apart from an empty one.
                 */
                @Serializable
                data class BannerData(
                    val image: Image? = null,
                    @SerialName("primary_title")
                    val primaryTitle: List<Title> = emptyList(),
                    @SerialName("secondary_title")
                    val secondaryTitle: List<Title>? = null,
                ) {
                    @Serializable
                    data class Image(
                        val url: GenericContent.Item.ItemImage.Image? = null,
                    )
                }
            }

            /**
             * Rows and lists are told apart by "data_type", not "type": "row" decodes as RowItem
             * and "list" decodes as ListItem.
             */
            @Serializable
            @JsonClassDiscriminator("data_type")
            sealed class Item {

                @Serializable
                @SerialName("row")
                data class RowItem(
                    val value: RowItemData,
                ) : Item() {
                    /**
                     * Every field has a default. The title lists fall back to empty and null, and
                     * the image and both actions are null when absent.
                     */
                    @Serializable
                    data class RowItemData(
                        val image: GenericContent.Item.ItemImage.Image? = null,
                        @SerialName("primary_title")
                        val primaryTitle: List<Title> = emptyList(),
                        @SerialName("secondary_title")
                        val secondaryTitle: List<Title>? = null,
                        val action: GenericContent.Item.ItemAction.Action? = null,
                        @SerialName("secondary_action")
                        val secondaryAction: SecondaryAction? = null,
                    ) {
                        /**
                         * Inside secondary_action the "type" key picks the subclass, and "track"
                         * is the only one declared here.
                         */
                        @Serializable
                        @JsonClassDiscriminator("type")
                        sealed class SecondaryAction {
                            @Serializable
                            @SerialName("track")
                            data class TrackAction(
                                val action: GenericContent.Item.ItemAction.Action? = null,
                            ) : SecondaryAction()
                        }
                    }
                }

                /**
                 * Holds further Items, so rows and lists can nest to any depth; for example, a
                 * list can contain a row and another list.
                 */
                @Serializable
                @SerialName("list")
                data class ListItem(
                    val items: List<Item> = emptyList(),
                ) : Item()
            }
        }

        /**
         * Unlike the other widgets, validate() also rejects an empty buttons list. No buttons
         * gives false, and a buttons list holding a null gives false too.
         */
        @Serializable
        @SerialName("snapchat")
        data class Snapchat(
            override val id: String,
            val tag: String? = null,
            val data: Data,
        ) : Widget() {
            override fun validate(): Boolean = data.buttons.isNotEmpty() && data.buttons.hasNoAccidentalNulls()

            /**
             * header has no default, so a payload without it fails decoding.
             */
            @Serializable
            data class Data(
                val header: String,
                val buttons: List<Button> = emptyList(),
            ) {
                @Serializable
                data class Button(
                    val value: Value,
                ) {
                    /**
                     * text is required, while meta, which carries the sticker layout, is optional.
                     */
                    @Serializable
                    data class Value(
                        val text: String,
                        val meta: Meta? = null,
                    ) {
                        /**
                         * The sticker that the Snapchat camera opens with, and its size, position
                         * and clockwise rotation (degrees) on the camera screen.
                         */
                        @Serializable
                        data class Meta(
                            @SerialName("sticker_url")
                            val stickerUrl: String? = null,
                            @SerialName("attachment_url")
                            val attachmentUrl: String? = null,
                            val width: Float,
                            val height: Float,
                            @SerialName("pos_x")
                            val posX: Float,
                            @SerialName("pos_y")
                            val posY: Float,
                            val rotation: Float,
                        )
                    }
                }
            }
        }

        /**
         * data and its tracks may both be absent. validate() returns true in either case and
         * checks tracks for nulls only when they exist.
         */
        @Serializable
        @SerialName("spotify")
        data class Spotify(
            override val id: String,
            val tag: String? = null,
            val data: Data? = null,
        ) : Widget() {
            override fun validate(): Boolean = data?.tracks?.hasNoAccidentalNulls() ?: true

            @Serializable
            data class Data(
                val tracks: List<Track>? = null,
            ) {
                /**
                 * id is the only required field of a track.
                 */
                @Serializable
                data class Track(
                    val id: String,
                    @SerialName("image_url")
                    val imageUrl: String? = null,
                    @SerialName("artist_label")
                    val artistLabel: String? = null,
                    val name: String? = null,
                    @SerialName("preview_url")
                    val previewUrl: String? = null,
                    @SerialName("track_url")
                    val trackUrl: String? = null,
                    @SerialName("artwork_url")
                    val artworkUrl: String? = null,
                )
            }
        }

        /**
         * data is required, but validate() passes whenever hourly or its data list is null. Only a
         * present hourly list is checked for nulls.
         */
        @Serializable
        @SerialName("weather")
        data class Weather(
            override val id: String,
            val tag: String? = null,
            val data: Data,
        ) : Widget() {
            override fun validate(): Boolean = data.hourly?.data?.hasNoAccidentalNulls() ?: true

            /**
             * main defaults to Main(), so a missing main still yields an object whose primary and
             * summary are null, while title, hourly and temperature_unit stay null.
             */
            @Serializable
            data class Data(
                val title: Title? = null,
                val main: Main = Main(),
                val hourly: Hourly? = null,
                @SerialName("temperature_unit")
                val temperatureUnit: TempUnit? = null,
            ) {
                /**
                 * datetime_local_postfix is parsed by UtcIso8601DateSerializer and is null when
                 * the key is absent.
                 */
                @Serializable
                data class Title(
                    val text: String? = null,
                    @SerialName("datetime_local_postfix")
                    @Serializable(with = UtcIso8601DateSerializer::class)
                    val datetimeLocalPostfix: Date? = null,
                )

                @Serializable
                data class Main(
                    val primary: Primary? = null,
                    val summary: String? = null,
                ) {
                    /**
                     * The icon and both temperatures are optional, so a Primary may carry any
                     * subset of them.
                     */
                    @Serializable
                    data class Primary(
                        val icon: WeatherIcon? = null,
                        @SerialName("temp_primary")
                        val tempPrimary: Double? = null,
                        @SerialName("temp_secondary")
                        val tempSecondary: Double? = null,
                    )
                }

                @Serializable
                data class Hourly(
                    val data: List<Item>? = null,
                ) {
                    /**
                     * temp is the one required field, so an hourly entry without it fails decoding
                     * of the whole response.
                     */
                    @Serializable
                    data class Item(
                        val icon: WeatherIcon? = null,
                        @Serializable(with = UtcIso8601DateSerializer::class)
                        val date: Date? = null,
                        val temp: Double,
                        @SerialName("icon_text")
                        val iconText: String? = null,
                    )
                }

                /**
                 * Maps "fahrenheit" and "celsius". The field holding it is nullable and is null
                 * when the key is absent.
                 */
                @Serializable
                enum class TempUnit {
                    @SerialName("fahrenheit")
                    FAHRENHEIT,

                    @SerialName("celsius")
                    CELSIUS,
                }

                /**
                 * Maps the hyphenated JSON icon names to constants, for example
                 * "partly-cloudy-night" to PARTLY_CLOUDY_NIGHT.
                 */
                @Serializable
                enum class WeatherIcon {
                    @SerialName("clear-day")
                    CLEAR_DAY,

                    @SerialName("clear-night")
                    CLEAR_NIGHT,

                    @SerialName("cloudy")
                    CLOUDY,

                    @SerialName("fog")
                    FOG,

                    @SerialName("partly-cloudy-day")
                    PARTLY_CLOUDY_DAY,

                    @SerialName("partly-cloudy-night")
                    PARTLY_CLOUDY_NIGHT,

                    @SerialName("rain")
                    RAIN,

                    @SerialName("sleet")
                    SLEET,

                    @SerialName("snow")
                    SNOW,

                    @SerialName("thunderstorm")
                    THUNDERSTORM,

                    @SerialName("wind")
                    WIND,
                }
            }
        }
    }
}
