/*
 * Callback contract for a card-detail show event; only domainSlug may be omitted.
 */
package com.galrotro.java.tracker

interface OnUserTicketsCardDetailShowAction {
  fun onUserTicketsCardDetailShowAction(
    styleType: TsmEnumUserTicketsCardDetailStyleType,
    cardId: String,
    performerId: Long,
    domainSlug: String? = null,
  )
}
