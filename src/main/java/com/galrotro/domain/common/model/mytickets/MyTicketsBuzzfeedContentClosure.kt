/*
 * Zero-argument function that maps a content item's raw style value to its style type.
 */
package com.galrotro.domain.common.model.mytickets

internal class MyTicketsBuzzfeedContentClosure(
    private val content: MyTicketsBuzzfeedContent,
) : () -> MyTicketsBuzzfeedStyleType {

    override fun invoke(): MyTicketsBuzzfeedStyleType {
        // Parses again on each call; no result is kept here.
        return content.parseToStyleType(content.rawStyleType)
    }
}
