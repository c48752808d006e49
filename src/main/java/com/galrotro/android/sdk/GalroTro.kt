package com.galrotro.android.sdk

import android.net.Uri

import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ticket.TicketClient

/**
 * The SDK instance that [GalroTroBuilder.build] returns: the entry to its OAuth and ticket clients.
 * The nested types carry the settings the builder collects into the SDK's graph.
 */
interface GalroTro {
  val oAuthClient: OAuthClient
  val ticketClient: TicketClient

  /** The instance name that the OAuth scopes are formatted with and CRM ids are created for. */
  data class SgeInstanceName(val value: String)

  /** Where the OAuth flow redirects the user after authentication. */
  data class SgeOAuthRedirectUri(val value: Uri)

  /** The scopes that an OAuth flow requests. */
  data class SgeOAuthScopes(val value: List<String>)

  /** The SDK's version, sent to the API as the client's app version. */
  data class SgeSdkVersion(val value: String)
}
