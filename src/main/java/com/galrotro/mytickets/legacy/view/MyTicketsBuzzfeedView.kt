/*
 * Adds a mutable click listener to DayOfEventEpoxyView for views bound to MyTicketsBuzzfeedContent
 * subtypes.
 */
package com.galrotro.mytickets.legacy.view

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

interface MyTicketsBuzzfeedView<Content : MyTicketsBuzzfeedContent> : DayOfEventEpoxyView<Content> {
    var listener: MyTicketsEpoxyTransformer.Listener?
}
