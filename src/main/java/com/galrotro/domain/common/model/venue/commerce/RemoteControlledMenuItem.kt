/*
 * Bundles a menu entry's title, colors and directive with the session and authorization it acts
 * under.
 */
package com.galrotro.domain.common.model.venue.commerce

data class RemoteControlledMenuItem(
  val id: String,
  val session: Session,
  val userAuthorization: UserAuthorization,
  val textColor: RemoteControlledColor,
  val backgroundColor: RemoteControlledColor,
  val title: String,
  val directive: VenueCommerceDirective,
)
