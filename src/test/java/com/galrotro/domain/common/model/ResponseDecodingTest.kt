package com.galrotro.domain.common.model

import com.galrotro.api.model.response.TicketGroupResponse
import com.galrotro.api.model.tickets.TicketGroupHistoryDefault
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.TicketGroupHistory
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Decodes the day-of-event responses with the settings and fallbacks of the app's Json
 * configuration (GalroTroJsonSerializerClosure2), including the types this version does not know.
 * GalroTroJson itself cannot be built yet (it registers classes of other parts that are still
 * missing), so its settings are repeated here.
 */
class ResponseDecodingTest {

    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        coerceInputValues = true
        explicitNulls = false
        serializersModule = SerializersModule {
            polymorphic(TicketGroupHistory::class) { defaultDeserializer { TicketGroupHistoryDefault.serializer() } }
            polymorphic(GenericContent.Item::class) { defaultDeserializer { GenericContent.Item.ItemGeneric.ItemDefault.serializer() } }
            polymorphic(WidgetsResponse.Widget::class) { defaultDeserializer { WidgetsResponse.Widget.NotImplemented.serializer() } }
        }
    }

    @Test
    fun decodesTicketGroupResponseWithUnknownHistoryType() {
        val response = json.decodeFromString(
            TicketGroupResponse.serializer(),
            """{"ticket_group":{"id":"9","label":"Sec 101","tickets":[{"id":77,"section":"101"}],
                "history":[{"type":"hologram_v9","data":{}}]},"extra":true}""",
        )

        val group = response.ticketGroup!!
        assertEquals("Sec 101", group.label)
        assertEquals("77", group.tickets.single().id)
        assertSame(TicketGroupHistoryDefault, group.ticketGroupHistory.single())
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
        val (generic, unknown) = response.widgets!!
        generic as WidgetsResponse.Widget.Generic
        val action = (generic.items.single() as GenericContent.Item.ItemAction).action
        action as GenericContent.Item.ItemAction.Action.WebView
        assertEquals("https://a.example", action.meta.url)
        assertEquals(GenericContent.Item.ItemAction.Action.Meta.ButtonType.PRIMARY, action.meta.buttonType)
        assertTrue(generic.validate())
        assertTrue(unknown is WidgetsResponse.Widget.NotImplemented)
        assertTrue(!unknown.validate())
    }
}
