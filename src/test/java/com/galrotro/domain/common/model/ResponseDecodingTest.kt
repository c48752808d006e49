/*
 * Each test decodes one raw JSON response with GalroTroJson.serializer and checks the mapped
 * model. Covered cases are snake_case keys, ids sent as numbers but read as strings, enums matched
 * by wire name, and unknown polymorphic types falling back to default or placeholder members.
 * Unknown top-level fields such as extra must not fail decoding.
 */
package com.galrotro.domain.common.model

import com.galrotro.android.json.GalroTroJson
import com.galrotro.api.model.response.TicketGroupResponse
import com.galrotro.api.model.tickets.TicketGroupHistoryDefault
import com.galrotro.api.model.transactions.TransactionDefault
import com.galrotro.api.model.transactions.TransactionSale
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.response.LegacyListingsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Decodes the day-of-event responses through the app's shared Json configuration (GalroTroJson),
 * as the network layer does, including the types this version does not know.
 */
class ResponseDecodingTest {

    private val json = GalroTroJson.serializer

    @Test
    fun decodesTicketGroupResponseWithUnknownHistoryType() {
        val response = json.decodeFromString(
            TicketGroupResponse.serializer(),
            """{"ticket_group":{"id":"9","label":"Sec 101","tickets":[{"id":77,"section":"101"}],
                "history":[{"type":"hologram_v9","data":{}}]},"extra":true}""",
        )

        val group = response.ticketGroup!!
        assertEquals("Sec 101", group.label)
        // The ticket id arrives as the number 77 and is read back as the string "77".
        assertEquals("77", group.tickets.single().id)
        // An unrecognized history type decodes to the TicketGroupHistoryDefault singleton, checked
        // by identity.
        assertSame(TicketGroupHistoryDefault, group.ticketGroupHistory.single())
    }

    @Test
    fun decodesLegacyListingsResponseEnumsByTheirWireNames() {
        val response = json.decodeFromString(
            LegacyListingsResponse.serializer(),
            """{"listings":[{"id":"l1","ppt":"VIP-NON-SGO"},{"id":"l2","ppt":"Bundle"}],
                "experiments":[{"experience_key":"flex_tickets","experiment_name":"swaps_v2"}],
                "primary_listing_filter":{"filter_default":"primary_only","mark_primary_listings":true,
                    "show_primary_filter":false}}""",
        )

        // These wire names differ from the constant names: VIP-NON-SGO maps to VIP_NON_SGO and
        // Bundle maps to BUNDLE, so matching goes by serial name.
        assertEquals(
            listOf(LegacyListing.LegacyPackagePriceType.VIP_NON_SGO, LegacyListing.LegacyPackagePriceType.BUNDLE),
            response.listings!!.map { it.packagePriceType },
        )
        assertEquals(
            LegacyListingsResponse.LegacyExperiment.Experience.SWAPS,
            response.experiments!!.single().experience,
        )
        assertEquals(
            LegacyListingsResponse.PrimaryListingFilterConfig.PrimaryFilterDefault.PRIMARY_ONLY,
            response.primaryListingFilterConfig!!.filterDefault,
        )
    }

    @Test
    fun decodesWidgetsResponseAndKeepsUnknownWidgetsOut() {
        val response = json.decodeFromString(
            WidgetsResponse.serializer(),
            """{"event_id":"12","meta":{"cache":true},"widgets":[
                {"type":"generic","id":"w1","items":[{"data_type":"action","type":"button",
                    "value":{"type":"webview","text":"Open","meta":{"url":"https://a.example","button_type":"primary"}}}]},
                {"type":"hologram","id":"w2","data":{}}]}""",
        )

        assertEquals(true, response.meta?.cache)
        // Destructuring needs at least two widgets. The unknown hologram widget stays in the list
        // as NotImplemented, and validate then returns false for it.
        val (generic, unknown) = response.widgets!!
        generic as WidgetsResponse.Widget.Generic
        // The item is picked by data_type action, and its action by the nested type webview.
        val action = (generic.items.single() as GenericContent.Item.ItemAction).action
        action as GenericContent.Item.ItemAction.Action.WebView
        assertEquals("https://a.example", action.meta.url)
        assertEquals(GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY, action.meta.buttonType)
        assertTrue(generic.validate())
        assertTrue(unknown is WidgetsResponse.Widget.NotImplemented)
        assertTrue(!unknown.validate())
    }

    @Test
    fun decodesEventTicketsResponseWithServerNamesAndUnknownValues() {
        val response = json.decodeFromString(
            EventTicketsResponse.serializer(),
            """{"event_id":12,"parties_status":{"status":"creation"},
                "actions":[{"type":"directions","text":"Go"},{"type":"teleport"}],
                "ticket_groups":{"header":"Your tickets","display_mode":"collapsed","data":[
                    {"id":"g1","quantity":2,"display_mode":"barcode_square","pass_type":"parking",
                     "actions":[{"type":"sell"}],"additional_notes":[{"data_type":"hologram"}]},
                    {"id":"g2","display_mode":"hologram"}]}}""",
        )

        // event_id arrives as a number and is held as the string "12".
        assertEquals("12", response.eventId)
        assertEquals(PartiesStatus.Creation, response.partiesStatus)
        // The unknown action type teleport becomes UNKNOWN instead of failing the whole response.
        assertEquals(
            listOf(EventTicketsResponse.Action.Type.DIRECTIONS, EventTicketsResponse.Action.Type.UNKNOWN),
            response.actions.map { it.type },
        )
        val (known, unknown) = response.ticketGroups!!.data!!
        // quantity 2 is likewise read as the string "2".
        assertEquals("2", known.quantity)
        assertEquals(EventTicketGroup.DisplayMode.BARCODE_SQUARE, known.displayMode)
        assertEquals(EventTicketGroup.PassType.PARKING, known.passType)
        assertEquals(EventTicketGroup.Action.Type.SELL, known.actions!!.single().type)
        // A note with an unknown data_type decodes to ItemDefault.
        assertTrue(known.additionalNotes!!.single() is GenericContent.Item.ItemGeneric.ItemDefault)
        // A display mode this version does not know shows the placeholder.
        assertEquals(EventTicketGroup.DisplayMode.PLACEHOLDER, unknown.displayMode)
    }

    @Test
    fun decodesTransactionsByTypeAndUnknownTypesAsDefault() {
        val response = json.decodeFromString(
            TransactionsGalroTroResponse.serializer(),
            """{"meta":{"total":2,"per_page":10,"page":1},"transactions":[
                {"type":"sale","id":"t1","data":{"quantity":2,"currency":{"code":"USD"}}},
                {"type":"hologram","id":"t2","data":{}}]}""",
        )

        // The sale is picked by type sale, and the unknown hologram type falls back to
        // TransactionDefault, which still keeps its id.
        val (sale, unknown) = response.transactions
        assertEquals(2, (sale as TransactionSale).data.quantity)
        assertEquals("t2", (unknown as TransactionDefault).id)
    }
}
