package com.galrotro.android.sdk.api.impl

import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ticket.TicketClient

import javax.inject.Inject

/**
 * Holds no state of its own; it only exposes the two injected clients through the GalroTro
 * interface.
 */
internal class GalroTroImpl @Inject constructor(
  override val oAuthClient: OAuthClient,
  override val ticketClient: TicketClient
) : GalroTro
