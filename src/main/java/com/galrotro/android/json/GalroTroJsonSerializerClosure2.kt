/*
 * Builds the app's kotlinx.serialization Json instance: lenient decoding flags, a contextual
 * serializer for BigDecimal, and a serializers module of polymorphic hierarchies. Each base type
 * gets concrete subclasses matched by class discriminator, a fallback provider for unmatched
 * discriminators, both, or neither. On decode, the discriminator is matched exactly against a
 * registered subclass, then handed to the fallback if one exists; otherwise a
 * SerializationException is thrown. The configuration is fixed once the builder finishes, so any
 * new hierarchy or subclass must be registered here before the Json is built.
 */
package com.galrotro.android.json

import com.galrotro.android.db.history.SearchDTO
import com.galrotro.android.db.history.SearchEventDTO
import com.galrotro.android.db.history.SearchListDTO
import com.galrotro.android.db.history.SearchPerformerDTO
import com.galrotro.android.db.history.SearchPerformerPassDTO
import com.galrotro.android.db.history.SearchVenueDTO
import com.galrotro.android.db.history.SearchVenuePassDTO
import com.galrotro.android.localnotifications.core.model.LocalNotification
import com.galrotro.api.model.autocomplete.AutocompleteTopResult
import com.galrotro.api.model.autocomplete.AutocompleteTopResultDefault
import com.galrotro.api.model.autocomplete.AutocompleteTopResultEvent
import com.galrotro.api.model.autocomplete.AutocompleteTopResultList
import com.galrotro.api.model.autocomplete.AutocompleteTopResultPerformer
import com.galrotro.api.model.autocomplete.AutocompleteTopResultPerformerPass
import com.galrotro.api.model.autocomplete.AutocompleteTopResultVenue
import com.galrotro.api.model.autocomplete.AutocompleteTopResultVenuePass
import com.galrotro.api.model.checkout.Fulfillment
import com.galrotro.api.model.checkout.PurchaseProduct
import com.galrotro.api.model.discovery.content.DiscoveryContent
import com.galrotro.api.model.promotions.EventPromotion
import com.galrotro.api.model.tickets.TicketGroupHistoryDefault
import com.galrotro.api.model.tickets.TicketGroupHistoryListing
import com.galrotro.api.model.tickets.TicketGroupHistoryPurchase
import com.galrotro.api.model.tickets.TicketGroupHistorySale
import com.galrotro.api.model.tickets.TicketGroupHistoryThirdParty
import com.galrotro.api.model.tickets.TicketGroupHistoryTicketIngestion
import com.galrotro.api.model.tickets.TicketGroupHistoryTransfer
import com.galrotro.api.model.transactions.Transaction
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.notification.ConditionResponse
import com.galrotro.domain.common.model.support.SupportCategoryAction
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import com.galrotro.domain.common.model.transfers.TransferRecipient
import com.galrotro.domain.common.model.transfers.TransferRecipientEmail
import com.galrotro.domain.common.model.transfers.TransferRecipientPhone
import com.galrotro.domain.common.model.transfers.TransferRecipientUnknown
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.domain.common.money.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Implementing the function type lets callers treat this object as a plain factory of Json.
 */
internal object GalroTroJsonSerializerClosure2 : () -> Json {
    /**
     * Every call runs the whole builder again and returns a new Json, so callers that want one
     * shared instance must cache it themselves. Module conflicts, such as two subclasses with the
     * same serial name under one base, throw here during the build.
     */
    override fun invoke(): Json {
        return Json {
            // JSON keys with no matching property are skipped instead of failing the decode, so
            // new server fields do not break older models.
            ignoreUnknownKeys = true
            // Properties still equal to their declared defaults are written anyway, so encoded
            // output always carries them.
            encodeDefaults = true
            // On decode, a null for a non-nullable property that has a default, or an unknown enum
            // value, is replaced by the property's default instead of throwing.
            coerceInputValues = true

            // Null properties are left out when encoding
            explicitNulls = false

            // The module is the only place polymorphic and contextual lookups are resolved, so a
            // base type missing here cannot be decoded polymorphically by this Json.
            serializersModule = SerializersModule {
                // This applies only to BigDecimal properties resolved contextually, for example
                // those marked @Contextual; other BigDecimal uses do not go through this entry.
                contextual(BigDecimal::class, BigDecimalSerializer)

                // Seven subclasses are matched by serial name. For example, a TicketGroupHistory
                // object whose discriminator matches none of them is passed, by its discriminator
                // string, to the default deserializer below.
                polymorphic(TicketGroupHistory::class) {
                    subclass(
                        TicketGroupHistoryDefault::class,
                        TicketGroupHistoryDefault.serializer()
                    )
                    subclass(
                        TicketGroupHistoryPurchase::class,
                        TicketGroupHistoryPurchase.serializer()
                    )
                    subclass(
                        TicketGroupHistoryListing::class,
                        TicketGroupHistoryListing.serializer()
                    )
                    subclass(
                        TicketGroupHistoryThirdParty::class,
                        TicketGroupHistoryThirdParty.serializer()
                    )
                    subclass(TicketGroupHistorySale::class, TicketGroupHistorySale.serializer())
                    subclass(
                        TicketGroupHistoryTicketIngestion::class,
                        TicketGroupHistoryTicketIngestion.serializer()
                    )
                    subclass(
                        TicketGroupHistoryTransfer::class,
                        TicketGroupHistoryTransfer.serializer()
                    )

                    // The provider receives the discriminator value, or null when it is absent. If
                    // it returns null, decoding fails with a SerializationException. A base may
                    // have only one default deserializer, so registering a second one throws when
                    // the module is built.
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x1x1)
                }
                // No subclasses are registered for Transaction, so every decode goes through the
                // fallback provider. Encoding a value declared as this base has no registered
                // subclass to use.
                polymorphic(Transaction::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x2x1)
                }
                polymorphic(Fulfillment::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x3x1)
                }
                // Seven concrete result types are registered; the fallback at the end of the block
                // covers any other discriminator value.
                polymorphic(AutocompleteTopResult::class) {
                    subclass(
                        AutocompleteTopResultDefault::class,
                        AutocompleteTopResultDefault.serializer()
                    )
                    subclass(
                        AutocompleteTopResultEvent::class,
                        AutocompleteTopResultEvent.serializer()
                    )
                    subclass(
                        AutocompleteTopResultVenue::class,
                        AutocompleteTopResultVenue.serializer()
                    )
                    subclass(
                        AutocompleteTopResultList::class,
                        AutocompleteTopResultList.serializer()
                    )
                    subclass(
                        AutocompleteTopResultPerformer::class,
                        AutocompleteTopResultPerformer.serializer()
                    )
                    subclass(
                        AutocompleteTopResultVenuePass::class,
                        AutocompleteTopResultVenuePass.serializer()
                    )
                    subclass(
                        AutocompleteTopResultPerformerPass::class,
                        AutocompleteTopResultPerformerPass.serializer()
                    )

                    // This is reached only when the discriminator matches none of the seven serial
                    // names above.
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x4x1)
                }
                // Without a default deserializer, a SearchDTO discriminator outside these six
                // subclasses makes decoding throw instead of falling back.
                polymorphic(SearchDTO::class) {
                    subclass(SearchPerformerDTO::class, SearchPerformerDTO.serializer())
                    subclass(SearchEventDTO::class, SearchEventDTO.serializer())
                    subclass(SearchVenueDTO::class, SearchVenueDTO.serializer())
                    subclass(SearchListDTO::class, SearchListDTO.serializer())
                    subclass(
                        SearchPerformerPassDTO::class,
                        SearchPerformerPassDTO.serializer()
                    )
                    subclass(SearchVenuePassDTO::class, SearchVenuePassDTO.serializer())
                }

                // Like the other fallback-only bases, all DiscoveryContent decoding is decided by
                // this provider from the discriminator string.
                polymorphic(DiscoveryContent::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x6x1)
                }
                polymorphic(MyTicketsBuzzfeedContent::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x7x1)
                }
                polymorphic(GenericContent.Item::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x8x1)
                }
                // With no builder block, this base gets no subclass and no fallback in this
                // module.
                polymorphic(GenericContent.Item.ItemAction.Action::class)
                polymorphic(GenericContent.Item.ItemAction.Action.Meta.TrackingItem::class)
                polymorphic(
                    GenericContent.Item.ItemGeneric.ItemCarousel.CarouselItem::class
                ) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x11x1)
                }
                polymorphic(WidgetsResponse.Widget::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x12x1)
                }
                // These two bases are registered with no subclasses or default deserializer in
                // this module.
                polymorphic(
                    WidgetsResponse.Widget.GenericList.Item::class
                )
                polymorphic(
                    WidgetsResponse.Widget.GenericList.Item.RowItem.RowItemData.SecondaryAction::class
                )
                // Two promotion kinds are matched by serial name; other discriminators go to the
                // fallback.
                polymorphic(EventPromotion::class) {
                    subclass(
                        EventPromotion.EventDetail::class,
                        EventPromotion.EventDetail.serializer()
                    )
                    subclass(
                        EventPromotion.PriceDrop::class,
                        EventPromotion.PriceDrop.serializer()
                    )

                    // Called with the unmatched discriminator, or null if it is missing, and must
                    // return a deserializer or null.
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x15x1)
                }
                polymorphic(ConditionResponse::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x16x1)
                }
                polymorphic(
                    LocalNotification.PresentationStyle::class
                )
                polymorphic(LocalNotification.Condition::class)
                // Only the fallback provider is registered here, so every Directive is chosen from
                // its discriminator string.
                polymorphic(VenueNextConfig.Directive::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x19x1)
                }
                polymorphic(SupportCategoryAction::class)
                // Acknowledgement.Unknown is selected only when the discriminator equals its own
                // serial name; any other unmatched value goes to the default deserializer instead.
                polymorphic(Acknowledgement::class) {
                    subclass(
                        Acknowledgement.Explicit::class,
                        Acknowledgement.Explicit.serializer()
                    )
                    subclass(
                        Acknowledgement.Implicit::class,
                        Acknowledgement.Implicit.serializer()
                    )
                    subclass(
                        Acknowledgement.Unknown::class,
                        Acknowledgement.Unknown.serializer()
                    )
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x21x1)
                }
                polymorphic(PurchaseProduct.ReturnPolicy::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x22x1)
                }
                polymorphic(MembershipCardsResponse::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x23x1)
                }
                // With no default deserializer, a recipient discriminator outside these three
                // subclasses throws during decoding, even though an Unknown subclass is
                // registered.
                polymorphic(TransferRecipient::class) {
                    subclass(
                        TransferRecipientEmail::class,
                        TransferRecipientEmail.serializer()
                    )
                    subclass(
                        TransferRecipientPhone::class,
                        TransferRecipientPhone.serializer()
                    )
                    subclass(
                        TransferRecipientUnknown::class,
                        TransferRecipientUnknown.serializer()
                    )
                }
                // Registration order in this block does not matter: the fallback is consulted only
                // after no registered subclass matches the discriminator.
                polymorphic(MyTicketsBuzzfeedState::class) {
                    defaultDeserializer(SeatGeekJsonSerializerClosure2x1x1x25x1)

                    // Six states are registered, so each can be encoded under this base and
                    // decoded back by its serial name.
                    subclass(MyTicketsBuzzfeedState.None::class, MyTicketsBuzzfeedState.None.serializer())
                    subclass(MyTicketsBuzzfeedState.Loading::class, MyTicketsBuzzfeedState.Loading.serializer())
                    subclass(MyTicketsBuzzfeedState.Complete::class, MyTicketsBuzzfeedState.Complete.serializer())
                    subclass(MyTicketsBuzzfeedState.ErrorLoadingMore::class, MyTicketsBuzzfeedState.ErrorLoadingMore.serializer())
                    subclass(MyTicketsBuzzfeedState.ErrorReloading::class, MyTicketsBuzzfeedState.ErrorReloading.serializer())
                    subclass(MyTicketsBuzzfeedState.NoMoreNext::class, MyTicketsBuzzfeedState.NoMoreNext.serializer())
                }
            }
        }
    }
}
