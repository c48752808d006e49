/*
 * Function reporting whether the item is the last one in its parent.
 */
package com.galrotro.domain.common.model.mytickets

internal class MyTicketsBuzzfeedContentClosure4(
    private val content: MyTicketsBuzzfeedContent,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Ranks count from zero here: rank 4 with a size of 5 gives true.
        return content.rankWithinParent == content.totalParentSize - 1
    }
}
