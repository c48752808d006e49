/*
 * Decodes the whole event tickets payload for one event; apart from eventId, every top-level field
 * defaults to null, empty or a fixed value, so a sparse payload still decodes. Actions carry a
 * Type that a custom serializer maps through apiName, with UNKNOWN as the fallback for names it
 * does not list. The support action's meta nests topics, their help actions and the contact
 * methods inside those three levels deep. The nested classes carry serial names spelled as their
 * nesting path without the _2/_3 suffixes, so each level's Action, Meta and Type gets its own
 * name. The whole tree is Parcelable.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Everything the event tickets screen shows for one event: the user's ticket groups and passes,
 * listings, transfers, orders and the helpful-link actions.
 */
@Serializable
@Parcelize
data class EventTicketsResponse(
    @SerialName("event_id")
    @Serializable(with = StringAsNumberSerializer::class)
    override val eventId: String,
    val meta: Meta? = null,
    val actions: List<Action> = emptyList(),
    @SerialName("display_info")
    override val displayInfo: EventTicketDisplayInfo? = null,
    override val schedule: Schedule = Schedule(),
    @SerialName("sync_timestamp")
    @Serializable(with = UtcIso8601DateSerializer::class)
    val syncTimestamp: Date? = null,
    @SerialName("ticket_groups")
    val ticketGroups: EventTicketGroups? = null,
    val passes: EventTicketGroups? = null,
    val listings: EventTicketListings? = null,
    @SerialName("outgoing_transfers")
    val outgoingTransfers: EventTicketsOutgoingTransfers? = null,
    @SerialName("transfer_initiation_transfers")
    val transferInitiationTransfers: TransferInitiationTransfers? = null,
    @SerialName("order_statuses")
    val orderStatuses: List<OrderStatus> = emptyList(),
    @SerialName("venuenext_orders")
    val venueNextOrders: List<VenueNextOrder>? = null,
    @SerialName("parties_status")
    val partiesStatus: PartiesStatus = PartiesStatus.Disabled,
    override val venue: Venue? = null,
    val parties: EventTicketsParties? = null,
    @SerialName("mlb_account_linking_data")
    val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData? = null,
) : EventTicketContent, Parcelable {

    /**
     * cache: whether the response may be kept on disk; refreshCount and refreshDelay (ms) drive
     * the refetches while tickets are still being prepared.
     */
    @Serializable
    @Parcelize
    data class Meta(
        val cache: Boolean? = null,
        @SerialName("refresh_count")
        val refreshCount: Long? = null,
        @SerialName("refresh_delay")
        val refreshDelay: Long? = null,
        @SerialName("event_info")
        val eventInfo: EventInfo? = null,
    ) : Parcelable {

        /**
         * domainSlug names the team/venue domain the event belongs to, when it has one.
         */
        @Serializable
        @Parcelize
        data class EventInfo(
            @SerialName("domain_slug")
            val domainSlug: String? = null,
        ) : Parcelable
    }

    /**
     * An action button of the tickets screen; type selects the behaviour and meta holds its data,
     * and all three may be absent.
     */
    @Serializable
    @Parcelize
    data class Action(
        val type: Type? = null,
        val text: String? = null,
        val meta: Meta? = null,
    ) : Parcelable {

        /**
         * A type this version does not know decodes as [UNKNOWN] (see
         * [EventTicketsResponseActionTypeSerializer]).
         */
        @Serializable(with = EventTicketsResponseActionTypeSerializer::class)
        enum class Type(val apiName: String) {
            /**
             * On the wire each type is its apiName, not the constant name, in both directions.
             */
            CALENDAR("calendar"),
            DIRECTIONS("directions"),
            SUPPORT("support"),
            VIEW_PDF("view_pdf"),
            GOOGLE_PAY_PASSES("google_pay_passes"),
            RETURN_TICKETS("return_tickets"),
            VENUE_NEXT("venue_next"),
            ENABLE_NOTIFICATIONS("enable_notifications"),
            /**
             * Decoding an unlisted name also yields UNKNOWN, and serializing it writes "unknown".
             */
            UNKNOWN("unknown"),
        }

        /**
         * Maps between the wire string and Type through apiName instead of the default enum
         * serializer, so a new server value does not break decoding of the whole response.
         */
        object EventTicketsResponseActionTypeSerializer : KSerializer<Type> {
            /**
             * Declared as a primitive string, so a Type appears as a plain JSON string.
             */
            override val descriptor: SerialDescriptor =
                PrimitiveSerialDescriptor("EventTicketsResponse.Action.Type", PrimitiveKind.STRING)

            override fun deserialize(decoder: Decoder): Type {
                val name = decoder.decodeString()
                // A linear search over the nine constants: "calendar" gives CALENDAR, and "wallet"
                // matches none, so it gives UNKNOWN. The field is nullable, so a JSON null gives a
                // null type and this code never sees it.
                return Type.values().firstOrNull { it.apiName == name } ?: Type.UNKNOWN
            }

            override fun serialize(encoder: Encoder, value: Type) {
                // A known type round-trips unchanged, but an unrecognised name decoded as UNKNOWN
                // is written back as "unknown", and the original string is lost.
                encoder.encodeString(value.apiName)
            }
        }

        /**
         * One meta class serves every action type, so each field is optional;
         * useAuthenticatedRedirect alone defaults to false instead of null.
         */
        @Serializable
        @Parcelize
        data class Meta(
            val url: String? = null,
            val location: Venue? = null,
            @SerialName("show_add_to_wallet_required_notice")
            val showAddToWalletRequiredNotice: Boolean? = null,
            @SerialName("multiple_pass_adding")
            val multiplePassAdding: Boolean? = null,
            @SerialName("venuenext_config")
            val venueNextConfig: VenueNextConfig? = null,
            val message: String? = null,
            val data: List<ContactSupportTopic>? = null,
            @SerialName("use_authenticated_redirect")
            val useAuthenticatedRedirect: Boolean = false,
        ) : Parcelable {

            /**
             * A support topic: its title and the ways (categories or a web page) to get help.
             */
            @Serializable
            @Parcelize
            data class ContactSupportTopic(
                val text: String? = null,
                val title: TitleMetadata? = null,
                val actions: List<Action_2> = emptyList(),
            ) : Parcelable {

                /**
                 * One way into help from a topic; meta defaults to an empty Meta_2, so a missing
                 * meta decodes as no url and no actions.
                 */
                @Serializable
                @SerialName("com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action")
                @Parcelize
                data class Action_2(
                    val type: Type? = null,
                    val text: String? = null,
                    val meta: Meta_2 = Meta_2(),
                ) : Parcelable {

                    /**
                     * This enum uses the default enum decoding and has no UNKNOWN fallback, unlike
                     * the top-level Action.Type.
                     */
                    @Serializable
                    @SerialName("com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action.Type")
                    enum class Type {
                        @SerialName("webview")
                        WEBVIEW,

                        /**
                         * The wire name is "category", not the constant's name.
                         */
                        @SerialName("category")
                        CONTACT_CATEGORY,
                    }

                    /**
                     * Holds an optional url and a list of contact actions; that list defaults to
                     * empty when absent.
                     */
                    @Serializable
                    @SerialName("com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action.Meta")
                    @Parcelize
                    data class Meta_2(
                        val url: String? = null,
                        val actions: List<Action_3> = emptyList(),
                    ) : Parcelable {

                        /**
                         * One contact method within a help category; type names the kind, and meta
                         * holds the details.
                         */
                        @Serializable
                        @SerialName("com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action.Meta.Action")
                        @Parcelize
                        data class Action_3(
                            val type: Type? = null,
                            val text: String? = null,
                            val meta: Meta_3? = null,
                        ) : Parcelable {

                            /**
                             * Lowercase wire names; like the enum one level up, it has no fallback
                             * value.
                             */
                            @Serializable
                            @SerialName("com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action.Meta.ContactSupportTopic.Action.Meta.Action.Type")
                            enum class Type {
                                @SerialName("call")
                                CALL,

                                @SerialName("email")
                                EMAIL,

                                @SerialName("chat")
                                CHAT,
                            }

                            /**
                             * Every field is optional, so one class can hold the details of any
                             * contact kind; absent keys decode to null. Unlike its enclosing
                             * classes, it carries no explicit serial name.
                             */
                            @Serializable
                            @Parcelize
                            data class Meta_3(
                                @SerialName("phone_number")
                                val phoneNumber: String? = null,
                                val email: String? = null,
                                @SerialName("email_subject")
                                val emailSubject: String? = null,
                                @SerialName("email_body")
                                val emailBody: String? = null,
                                @SerialName("zendesk_notes")
                                val zendeskNotes: String? = null,
                                @SerialName("zendesk_chat_tags")
                                val zendeskChatTags: List<String>? = null,
                            ) : Parcelable
                        }
                    }
                }
            }
        }
    }

    /**
     * Tickets the user can still send, with the event they belong to.
     */
    @Serializable
    @Parcelize
    data class TransferInitiationTransfers(
        val event: Event,
        @SerialName("ticket_groups")
        val ticketGroups: List<TicketGroup> = emptyList(),
    ) : Parcelable

    /**
     * The user's food, merchandise and experience orders for the event.
     */
    @Serializable
    @Parcelize
    data class VenueNextOrder(
        val data: List<Order>? = null,
    ) : Parcelable {

        /**
         * id has no default, so an order without it fails to decode; the other fields may be
         * absent.
         */
        @Serializable
        @Parcelize
        data class Order(
            val id: String,
            @SerialName("product_type")
            val productType: ProductType? = null,
            @SerialName("status_text")
            val statusText: String? = null,
            @SerialName("status_color")
            val statusColor: String? = null,
            @SerialName("status_icon_url")
            val statusIconUrl: String? = null,
            val heading: String? = null,
            val description: String? = null,
            val progress: Progress? = null,
            val actions: List<Action>? = null,
        ) : Parcelable {

            /**
             * The wire values are capitalised ("Food", "Merchandise", "Experience") and must match
             * exactly.
             */
            @Serializable
            enum class ProductType {
                @SerialName("Food")
                FOOD,

                @SerialName("Merchandise")
                MERCHANDISE,

                @SerialName("Experience")
                EXPERIENCE,
            }

            /**
             * currentState is the index into [states] of the step the order has reached.
             */
            @Serializable
            @Parcelize
            data class Progress(
                val states: List<State>? = null,
                @SerialName("current_state")
                val currentState: Int? = null,
                val color: String? = null,
                @SerialName("inactive_color")
                val inactiveColor: String? = null,
                @SerialName("text_color")
                val textColor: String? = null,
            ) : Parcelable {

                /**
                 * The constants don't always match their wire names: "Cancelled" decodes to
                 * CANCEL, "Refund" to REFUNDED, "Delivery" to COMPLETE_DELIVERY and "Pickup" to
                 * COMPLETE_PICKUP.
                 */
                @Serializable
                enum class State {
                    @SerialName("Error")
                    ERROR,

                    @SerialName("Cancelled")
                    CANCEL,

                    @SerialName("Refund")
                    REFUNDED,

                    @SerialName("Confirmed")
                    CONFIRMED,

                    @SerialName("Preparing")
                    PREPARING,

                    /**
                     * COMPLETE and the two completion variants that follow are separate values;
                     * "Complete", "Delivery" and "Pickup" each decode to their own constant.
                     */
                    @SerialName("Complete")
                    COMPLETE,

                    @SerialName("Delivery")
                    COMPLETE_DELIVERY,

                    @SerialName("Pickup")
                    COMPLETE_PICKUP,
                }
            }
        }
    }
}
