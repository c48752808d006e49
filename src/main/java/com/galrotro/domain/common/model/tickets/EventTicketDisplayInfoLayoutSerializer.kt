/*
 * Binds EventTicketDisplayInfoLayout to the shared ApiEnumSerializer, passing getEnumForValue,
 * which falls back to UNKNOWN, as its lookup.
 */
package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.ApiEnumSerializer

internal object EventTicketDisplayInfoLayoutSerializer : ApiEnumSerializer<EventTicketDisplayInfoLayout>(EventTicketDisplayInfoLayout.Companion::getEnumForValue, EventTicketDisplayInfoLayout::class)
