/*
 * Holds everything the My Tickets screen renders at once: the buzzfeed loading state or its error,
 * the transfer accept state, the dismissed ingestion ids, and the signed-in user, which is null
 * when there is none.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController
import com.galrotro.presentation.props.AsyncProps

data class MyTicketsViewModel(
    val buzzfeedProps: AsyncProps<BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState>, Throwable>,
    val transferAcceptModel: MyTicketsTransferAcceptController.Model,
    val removedIngestionIds: Set<String>,
    val authUser: AuthUser?
)
