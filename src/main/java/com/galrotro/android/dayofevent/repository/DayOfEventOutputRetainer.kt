/*
 * Trims a buzzfeed output down to content marked for caching. The output-level retain recurses
 * into inner outputs and passes each top-level response through the content-level retain. That
 * method keeps any content whose meta cache flag is true as a whole. Any other content list is
 * kept only if at least one of its items survives, checked recursively. Inner outputs that come
 * back null are dropped.
 */
package com.galrotro.android.dayofevent.repository

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

public object DayOfEventOutputRetainer {
    public fun retain(output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>? {
        val innerResponsesToPreserve = mutableListOf<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>()
        val topLevelResponsesToPreserve = mutableListOf<MyTicketsBuzzfeedResponse>()

        for (innerResponse in output.innersResponses) {
            retain(innerResponse)?.let { retainedInnerResponse ->
                innerResponsesToPreserve.add(retainedInnerResponse)
            }
        }

        for (topLevelResponse in output.topLevelResponses) {
            retain(topLevelResponse.data)?.let { retainedContent ->
                if (retainedContent is MyTicketsBuzzfeedContentList) {
                    topLevelResponsesToPreserve.add(topLevelResponse.copy(data = retainedContent))
                }
            }
        }

        // Surviving inner outputs don't keep the output alive: with no top-level response left,
        // the whole result is null.
        if (topLevelResponsesToPreserve.isEmpty()) return null
        return output.copy(
            topLevelResponses = topLevelResponsesToPreserve,
            innersResponses = innerResponsesToPreserve
        )
    }

    public fun retain(
        data: MyTicketsBuzzfeedContent,
    ): MyTicketsBuzzfeedContent? {
        // A flagged node is returned unchanged, with all its children, including items that are
        // not flagged themselves.
        if (data.meta?.cache == true) return data
        if (data !is MyTicketsBuzzfeedContentList) return null

        val retainedContentItems = mutableListOf<MyTicketsBuzzfeedContent>()
        for (contentItem in data.data.content) {
            retain(contentItem)?.let { retainedItem ->
                retainedContentItems.add(retainedItem)
            }
        }

        // For example, a list of three items where only one is flagged becomes a copy holding that
        // one item; with none flagged, the list itself is dropped.
        if (retainedContentItems.isEmpty()) return null
        return data.copy(data = data.data.copy(content = retainedContentItems))
    }
}
