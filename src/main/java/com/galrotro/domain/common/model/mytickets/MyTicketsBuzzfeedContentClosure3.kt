/*
 * Function giving the parent's total size from local metadata, or 0 when that lookup yields null.
 */
package com.galrotro.domain.common.model.mytickets

internal class MyTicketsBuzzfeedContentClosure3(
    private val content: MyTicketsBuzzfeedContent,
) : () -> Int {

    override fun invoke(): Int {
        return content.localMetadata?.totalParentSize ?: 0
    }
}
