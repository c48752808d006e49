/*
 * Function giving the item's rank within its parent, or -1 when the metadata lookup yields null.
 */
package com.galrotro.domain.common.model.mytickets

internal class MyTicketsBuzzfeedContentClosure2(
    private val content: MyTicketsBuzzfeedContent,
) : () -> Int {

    override fun invoke(): Int {
        return content.localMetadata?.rankWithinParent ?: -1
    }
}
