/*
 * Defines one module-internal BarcodeData built from placeholder values, so an instance exists
 * without real ticket or color data.
 */
@file:JvmName("BarcodeDataKt")

package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Apart from ButtonColorType.DARK, the rectangular barcode mode and brightness mode off, every
 * ticket and color field is null, empty or zero.
 */
internal val dummyBarcodeData = BarcodeData(
    ticket = EventTicket("", null, null, null, emptyList(), null, null, null, 0L, null),
    displayMode = EventTicketGroup.DisplayMode.BARCODE_RECTANGLE,
    colors = Colors(null, null, null, null, null, null, null, null, null, null, null, null, ButtonColorType.DARK),
    brightnessModeEnabled = false,
)
