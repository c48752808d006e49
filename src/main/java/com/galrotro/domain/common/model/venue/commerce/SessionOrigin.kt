/*
 * Lists the five origin values a session can be tagged with.
 */
package com.galrotro.domain.common.model.venue.commerce

enum class SessionOrigin {
  BROWSE,
  MY_TICKETS,
  NOTIFICATION,
  DEEP_LINK,
  EVENT_TICKETS,
}
