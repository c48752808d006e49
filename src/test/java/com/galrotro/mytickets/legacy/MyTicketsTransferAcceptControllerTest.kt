/*
 * Checks that MyTicketsTransferAcceptController, built from six stubs whose calls all return null,
 * keeps accept enabled for a transfer after an Explicit acknowledgement is unchecked. The result
 * is read from the first model that model() emits.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming.Data
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class MyTicketsTransferAcceptControllerTest {

    @Test
    fun uncheckingAnOptionalAcknowledgementLeavesAcceptEnabled() {
        // The acknowledgement starts checked, so the update below is the uncheck.
        val optional = Acknowledgement.Explicit(id = "news", isAcknowledged = true)
        // The accept map is keyed by "41", the id inside the data, and not by the transfer's own
        // id "transfer-41".
        val transfer = MyTicketsBuzzfeedContentTransferIncoming(
            id = "transfer-41",
            meta = null,
            data = Data(Data.DisplayInfo(null, null), Data.Event(null, null, null), "41", null, null, listOf(optional), null, null, ""),
        )
        val controller = MyTicketsTransferAcceptController(stub(), stub(), stub(), stub(), stub(), stub())

        // The transfer, the acknowledgement to change and its new state are passed together.
        controller.updateAcknowledgedState(transfer, optional, isAcknowledged = false)

        // blockingFirst() blocks until the first model arrives and reads its enableAccept map.
        assertEquals(mapOf("41" to true), controller.model().blockingFirst().enableAccept)
    }

    /**
     * Every call on the proxy returns null whatever its method.
     */
    private inline fun <reified T : Any> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
