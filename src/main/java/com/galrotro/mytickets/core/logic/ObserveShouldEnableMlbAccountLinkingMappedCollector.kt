/*
 * Turns each repository emission into an account-linking decision and passes it to a downstream
 * collector. emit takes one Either, and transform folds it: a failure is passed on as a failure,
 * and a successful output is searched for an account-link item. The search goes through the
 * top-level responses, then the content lists, then the items in those lists, and stops at the
 * first account link. Any other content type is skipped.
 */
package com.galrotro.mytickets.core.logic

import arrow.core.Either

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.api.model.packaging.fail
import com.galrotro.api.model.packaging.succeed
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.MlbAccountLinking
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

import kotlinx.coroutines.flow.FlowCollector

class ObserveShouldEnableMlbAccountLinkingMappedCollector(
    private val downstream: FlowCollector<Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking>>,
) : FlowCollector<Either<GalroTroRestrictedApiFailureDomain.Failure, BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>> {
    override suspend fun emit(value: Either<GalroTroRestrictedApiFailureDomain.Failure, BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>) {
        // Each upstream value gives exactly one downstream emission, in the same order; nothing is
        // filtered or buffered here.
        downstream.emit(transform(value))
    }

    private fun transform(either: Either<GalroTroRestrictedApiFailureDomain.Failure, BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>>) =
        either.fold(
            ifLeft = { failure ->
                failure.fail()
            },
            ifRight = { output ->
                output.findAccountLinking()
            }
        )

    // Uses the first account link found inside a content list; Disabled when none exists.
    private fun BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>.findAccountLinking(): Either<GalroTroRestrictedApiFailureDomain.Failure, MlbAccountLinking> {
        // The labelled return@forEach only skips the current element, while the plain return below
        // leaves findAccountLinking at once.
        topLevelResponses.forEach { output ->
            output.data.data.content.forEach { contentTopLevel ->
                if (contentTopLevel !is MyTicketsBuzzfeedContentList) return@forEach

                contentTopLevel.data.content.forEach { content ->
                    if (content !is MyTicketsBuzzfeedContentAccountLink) return@forEach

                    return (
                        if (content.data.accountLinked) {
                            MlbAccountLinking.Disabled
                        } else {
                            MlbAccountLinking.Enabled(
                                content.data.linkUrl,
                                content.data.mlbUserIntentType
                            )
                        }
                        ).succeed()
                }
            }
        }

        // Reached when no response holds an account link, including when topLevelResponses or
        // every content list is empty; the result is still a success, not a failure.
        return MlbAccountLinking.Disabled.succeed()
    }
}
