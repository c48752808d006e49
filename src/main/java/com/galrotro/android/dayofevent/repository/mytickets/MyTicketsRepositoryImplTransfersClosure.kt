/*
 * Counts the incoming transfers in a tickets feed output: a function object that walks the
 * output's responses with walkDown and tallies each content item that is a
 * MyTicketsBuzzfeedContentTransferIncoming.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.walkDown
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

internal object MyTicketsRepositoryImplTransfersClosure :
    (BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>) -> Int {

    override fun invoke(output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>): Int {
        var count = 0

        // The count is captured by this lambda, so walkDown has to run it before the return for
        // the total to be complete; other content types add nothing, and an output with no content
        // yields 0.
        output.walkDown { response ->
            response.data.data.content.forEach { content ->
                if (content is MyTicketsBuzzfeedContentTransferIncoming) {
                    count++
                }
            }
        }

        return count
    }
}
