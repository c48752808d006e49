package com.galrotro.android.dayofevent.repository

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

public object DayOfEventOutputMerger {

    /**
     * Merges a freshly fetched output into a previously kept one. The result keeps the new
     * output's other fields, but its response lists combine the old and new entries.
     */
    public fun merge(
        old: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>,
        output: BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>?
    ): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> {
        // When nothing new arrived, the old output is returned as it is.
        if (output == null) {
            return old
        }

        // Top-level responses are matched by content id. An old entry is dropped when the
        // merged content is no longer a content list.
        val topLevelResponsesToPreserve = old.topLevelResponses.mapIndexedNotNull { index, oldTopLevel ->
            val oldTopLevelResponse = oldTopLevel.data
            val topLevelResponse = output.topLevelResponses.find { it.data.id == oldTopLevelResponse.id }?.data
            val merged = merge(old = oldTopLevelResponse, content = topLevelResponse)
            if (merged is MyTicketsBuzzfeedContentList) {
                oldTopLevel.copy(data = merged)
            } else {
                null
            }
        }.toMutableList()
        // New top-level responses whose content id appears in none of the old ones are appended
        // after the preserved entries.
        topLevelResponsesToPreserve.addAll(output.topLevelResponses.filter { staleTopLevelResponse ->
            old.topLevelResponses.none { newTopLevelResponse ->
                staleTopLevelResponse.data.id == newTopLevelResponse.data.id
            }
        })

        // Inner outputs are paired by the id of their first top-level response's content. When
        // there is no match, the recursive merge keeps the old inner output.
        val innerResponsesToPreserve = old.innersResponses.map { oldInnerResponse ->
            val newInnerResponse = output.innersResponses.find {
                oldInnerResponse.topLevelResponses.firstOrNull()?.data?.id ==
                    it.topLevelResponses.firstOrNull()?.data?.id
            }
            merge(oldInnerResponse, newInnerResponse)
        }.toMutableList()
        // New inner outputs whose first-response id matches no old inner output are appended.
        innerResponsesToPreserve.addAll(output.innersResponses.filter { staleTopLevelResponse ->
            old.innersResponses.none { newInnerResponse ->
                staleTopLevelResponse.topLevelResponses.firstOrNull()?.data?.id ==
                    newInnerResponse.topLevelResponses.firstOrNull()?.data?.id
            }
        })

        return output.copy(
            topLevelResponses = topLevelResponsesToPreserve,
            innersResponses = innerResponsesToPreserve
        )
    }

    /**
     * Maintain data following this logic:
     *
     * 1) If there is no new content, keep the old one
     * 2) If either one is not a content list, take the new one
     * 3) For each piece of content present in both responses merge them, preferring the new response
     * 4) Any pieces of content present only in old data or only in new data include in merged result
     */
    public fun merge(
        old: MyTicketsBuzzfeedContent,
        content: MyTicketsBuzzfeedContent?,
    ): MyTicketsBuzzfeedContent {
        // 1)
        if (content == null) return old

        // 2)
        if (old !is MyTicketsBuzzfeedContentList || content !is MyTicketsBuzzfeedContentList) return content

        // 3)
        val mergedContent = old.data.content.map { oldContentItem ->
            val newContentItem = content.data.content.find { oldContentItem.id == it.id }
            // Recursing handles nested content lists at any depth.
            merge(oldContentItem, newContentItem)
        }.toMutableList()

        // 4)
        mergedContent.addAll(elements = content.data.content.filter { newContentItem ->
            mergedContent.none { newContentItem.id == it.id }
        })

        // The new list's wrapper fields are kept, and only its content is replaced.
        return content.copy(data = content.data.copy(content = mergedContent))
    }
}
