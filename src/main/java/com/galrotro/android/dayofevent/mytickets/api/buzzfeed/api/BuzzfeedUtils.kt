/*
 * Ranks, walks and checks a BuzzfeedOutput tree, where each output holds top-level responses plus
 * nested inner outputs. Ranking writes positions into each content item's local metadata and
 * copies them onto matching inner responses, changing the tree in place. Traversal is depth first,
 * with an output's own responses before its inner outputs, and the Observable and predicate
 * helpers build on it.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentDefault
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentNotice
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.mytickets.MyTicketsCard
import io.reactivex.Observable

/**
 * Only ranks are assigned, and the same receiver is returned after its metadata has been changed.
 */
public fun <Input, State> BuzzfeedOutput<Input, State>.assignTypesAndRank(): BuzzfeedOutput<Input, State> =
    assignRankWithinParent()

private fun <Input, State> BuzzfeedOutput<Input, State>.assignRankWithinParent(): BuzzfeedOutput<Input, State> {
    // Running offset, so ranks continue across top-level responses instead of restarting for each
    // one.
    var rankWithinParentAcc = 0
    for (response in topLevelResponses) {
        val parentContent = response.data.data.content
        parentContent.forEachIndexed { rankWithinParent, content ->
            content.localMetadata?.rankWithinParent = rankWithinParent + rankWithinParentAcc
            // This is the size of this response's own list, so in that example it is 3 for the
            // first items and 2 for the last two.
            content.localMetadata?.totalParentSize = parentContent.size

            // find the inner content this corresponds to and set the rank for that as well into their local metadata
            innersResponses
                .asSequence()
                .flatMap { it.topLevelResponses.asSequence() }
                .filter { it.data.id == content.id }
                .map { it.data }
                .forEach { it.localMetadata?.rankWithinParent = content.rankWithinParent }
        }
        rankWithinParentAcc += parentContent.size
    }

    // Each inner output ranks its own content with the offset starting again at zero.
    for (inner in innersResponses) {
        inner.assignRankWithinParent()
    }

    return this
}

/**
 * Calls the callback on every top-level response of this output, then recurses into each inner
 * output in list order.
 */
public fun <Input, State> BuzzfeedOutput<Input, State>.walkDown(callback: (MyTicketsBuzzfeedResponse) -> Unit) {
    for (response in topLevelResponses) {
        callback(response)
    }

    for (inner in innersResponses) {
        inner.walkDown(callback)
    }
}

public fun <Input, State> BuzzfeedOutput<Input, State>.walkDownContent(callback: (MyTicketsBuzzfeedContent) -> Unit) {
    walkDown { response ->
        for (content in response.data.data.content) {
            callback(content)
        }
    }
}

/**
 * Each emitted output becomes one emission per content item, in walkDown order. An output with no
 * content emits nothing.
 */
public fun <Input, State> Observable<BuzzfeedOutput<Input, State>>.content(): Observable<MyTicketsBuzzfeedContent> {
    return flatMap {
        val fullList = ArrayList<MyTicketsBuzzfeedContent>()

        it.walkDown { response ->
            for (piece in response.data.data.content) {
                fullList += piece
            }
        }

        Observable.fromArray(*fullList.toTypedArray())
    }
}

/**
 * This is true when this output or an inner output at any depth is Loading, and it stops at the
 * first match.
 */
public fun BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>.isLoading(): Boolean {
    if (state == MyTicketsBuzzfeedState.Loading) return true
    return innersResponses.any(BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>::isLoading)
}

public fun BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>.checkHasContent(): Boolean {
    return when {
        // An output without top-level responses reports no content, even when its inner outputs
        // hold some.
        topLevelResponses.isNotEmpty() -> {
            // This is true only if some response in the tree has an item that isEmpty rejects. A
            // response with an empty list counts as empty.
            !allResponses {
                it.data.data.content.all(::isEmpty)
            }
        }
        else -> false
    }
}

/**
 * An account link alone never counts as content. A list counts as empty when it has no items or
 * only account links, so [AccountLink, AccountLink] is empty and [AccountLink, Notice] is not.
 */
private fun isEmpty(content: MyTicketsBuzzfeedContent): Boolean {
    return when (content) {
        is MyTicketsBuzzfeedContentAccountLink -> true
        is MyTicketsBuzzfeedContentDefault -> false
        is MyTicketsBuzzfeedContentEventTicketsPointer -> false
        is MyTicketsBuzzfeedContentIngestion -> false
        is MyTicketsBuzzfeedContentNotice -> false
        is MyTicketsBuzzfeedContentTransferIncoming -> false
        is MyTicketsCard -> false
        is MyTicketsBuzzfeedContentList -> {
            return when {
                content.data.content.isEmpty() -> true
                else -> content.data.content.all { it is MyTicketsBuzzfeedContentAccountLink }
            }
        }
    }
}

/**
 * Check that all of the content data in this instance of buzzfeed returned
 * matches the given [predicate].
 *
 * @return true if all content data satisfies the predicate, otherwise false
 */
public fun BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>.allContent(
    predicate: (MyTicketsBuzzfeedContent) -> Boolean
): Boolean {
    // This returns true when no response has any items.
    return allResponses { it.data.data.content.all(predicate) }
}

/**
 * Check that all of the buzzfeed responses of type [MyTicketsBuzzfeedResponse]
 * in this output and its inner outputs match the given [predicate].
 *
 * @return true if all responses in this data satisfy the predicate, otherwise false
 */
public fun BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>.allResponses(
    predicate: (MyTicketsBuzzfeedResponse) -> Boolean
): Boolean {
    // Own responses are checked first, so a failure here skips the inner outputs.
    if (!topLevelResponses.all { predicate(it) }) return false
    return innersResponses.all { it.allResponses(predicate) }
}
