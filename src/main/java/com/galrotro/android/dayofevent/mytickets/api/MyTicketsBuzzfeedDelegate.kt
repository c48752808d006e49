/*
 * Supplies the My Tickets pieces that the generic buzzfeed controller is built with. A state
 * delegate maps the generic states onto MyTicketsBuzzfeedState and decides whether to keep paging
 * automatically. A response delegate builds, empties and fakes responses. Two helpers produce an
 * empty response and an empty output. mockEmpty simply calls defaultEmptyResponse, so a faked
 * empty response and the default one always have the same shape.
 */
package com.galrotro.android.dayofevent.mytickets.api

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedResponseDelegate
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedStateDelegate
import com.galrotro.domain.common.model.mytickets.HeadingType
import com.galrotro.domain.common.model.mytickets.Meta
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedList
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedState

object MyTicketsBuzzfeedDelegate {
  val stateDelegate: BuzzfeedStateDelegate<MyTicketsBuzzfeedState> = object :
    BuzzfeedStateDelegate<MyTicketsBuzzfeedState> {
    override val none = MyTicketsBuzzfeedState.None
    override val loading = MyTicketsBuzzfeedState.Loading
    override val complete = MyTicketsBuzzfeedState.Complete
    override val noMoreNext = MyTicketsBuzzfeedState.NoMoreNext

    override fun getErrorReloading(throwable: Throwable): MyTicketsBuzzfeedState.ErrorReloading = MyTicketsBuzzfeedState.ErrorReloading(throwable)

    override fun getErrorLoadingMore(throwable: Throwable): MyTicketsBuzzfeedState.ErrorLoadingMore = MyTicketsBuzzfeedState.ErrorLoadingMore(throwable)

    // Only the first response is checked. Auto-loading goes on only when the state is None,
    // Loading or Complete and that response's data has isLastInParent set to true. Error states
    // and NoMoreNext always stop it. An empty list, null data or a null flag all give false.
    override fun shouldAutoLoadMore(responses: List<MyTicketsBuzzfeedResponse>, state: MyTicketsBuzzfeedState): Boolean = when (state) {
      is MyTicketsBuzzfeedState.None, is MyTicketsBuzzfeedState.Loading, is MyTicketsBuzzfeedState.Complete ->
        responses.firstOrNull()?.data?.isLastInParent ?: false
      is MyTicketsBuzzfeedState.ErrorReloading,
      is MyTicketsBuzzfeedState.ErrorLoadingMore,
      is MyTicketsBuzzfeedState.NoMoreNext,
      -> false
    }
  }

  val responseDelegate: BuzzfeedResponseDelegate = object : BuzzfeedResponseDelegate {
    override fun generateInitialResponse(buzzfeedContentList: MyTicketsBuzzfeedContentList): MyTicketsBuzzfeedResponse = MyTicketsBuzzfeedResponse(buzzfeedContentList)

    // Copies through three levels and clears only the innermost content list, so the id, heading,
    // meta and display info of the response stay as they were.
    override fun empty(response: MyTicketsBuzzfeedResponse): MyTicketsBuzzfeedResponse = response.copy(
      data = response.data.copy(data = response.data.data.copy(content = emptyList())),
    )

    override fun mockEmpty(rootUrl: String?): MyTicketsBuzzfeedResponse = defaultEmptyResponse(rootUrl)
  }

  /**
   * Builds a response with a blank id, no content, a default DisplayInfo and the PAST_EVENTS
   * heading. rootUrl becomes the meta headUrl, and a null rootUrl stays null there.
   */
  fun defaultEmptyResponse(rootUrl: String?): MyTicketsBuzzfeedResponse = MyTicketsBuzzfeedResponse(
    MyTicketsBuzzfeedContentList(
      id = "",
      data = MyTicketsBuzzfeedList(
        content = emptyList(),
        displayInfo = MyTicketsBuzzfeedList.DisplayInfo(),
      ),
      headingType = HeadingType.PAST_EVENTS,
      meta = Meta(headUrl = rootUrl),
      localMetadata = null,
    ),
  )

  /**
   * Output with no top-level or inner responses. By default its state is NoMoreNext, which by the
   * rule above stops auto-loading.
   */
  fun noTickets(
    input: MyTicketsBuzzfeedInput = MyTicketsBuzzfeedInput(),
    state: MyTicketsBuzzfeedState = MyTicketsBuzzfeedState.NoMoreNext,
  ): BuzzfeedOutput<MyTicketsBuzzfeedInput, MyTicketsBuzzfeedState> = BuzzfeedOutput(
    input = input,
    state = state,
    topLevelResponses = emptyList(),
    innersResponses = emptyList(),
  )
}
