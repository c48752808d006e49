/*
 * Turns a BuzzfeedInternalController into the public BuzzfeedController. Pagination calls are
 * forwarded through Kotlin delegation. Reload and clear calls are sent on with the internal
 * controller's own id. Each model the internal controller emits is converted into a BuzzfeedOutput
 * and pushed into a BehaviorRelay, which replays its latest value, so a late subscriber gets the
 * current output at once.
 */
package com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api

import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedModel
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedOutput
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.model.BuzzfeedStateDelegate
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse

import io.reactivex.Scheduler

/**
 * Creates a new BuzzFeedController using a RxRelay
 */
class BuzzfeedControllerImpl<Input : Any, State : Any>
private constructor(
  private val controller: BuzzfeedInternalController<Input, State>,
) :
  BuzzfeedController<Input, State>,
  BuzzfeedPaginatedController<Input> by controller {
  override val output: BehaviorRelay<BuzzfeedOutput<Input, State>> = BehaviorRelay.create()

  /**
   * Public entry point. It builds the internal implementation itself and wraps the given api in
   * BuzzfeedApiWrapper before handing it over.
   */
  constructor(
    id: String,
    rootUrl: String,
    initialInput: Input,
    buzzfeedApi: BuzzfeedApi<MyTicketsBuzzfeedResponse, Input>,
    requestScheduler: Scheduler,
    buzzfeedStateDelegate:
    BuzzfeedStateDelegate<State>,
    buzzfeedUrlDelegate:
    BuzzfeedUrlDelegate<Input>,
    buzzfeedResponseDelegate: BuzzfeedResponseDelegate,
  ) : this(
    controller = BuzzfeedInternalControllerImpl(
      null,
      id = id,
      rootUrl = rootUrl,
      initialInput = initialInput,
      api = BuzzfeedApiWrapper(buzzfeedApi = buzzfeedApi),
      requestScheduler = requestScheduler,
      stateDelegate = buzzfeedStateDelegate,
      urlDelegate = buzzfeedUrlDelegate,
      responseDelegate = buzzfeedResponseDelegate,
    ),
  )

  init {
    // The subscription is made during construction, so output starts filling as soon as the
    // internal controller emits, before any caller subscribes.
    controller.model.map { makeOutput(it) }.subscribe(output)
  }

  override fun reload(reloadRequestType: ReloadRequestType) {
    controller.reload(controller.id, reloadRequestType)
  }

  override fun reload(input: Input, reloadRequestType: ReloadRequestType) {
    controller.reload(controller.id, input, reloadRequestType)
  }

  override fun clear() {
    controller.clear(controller.id)
  }

  override fun clear(input: Input) {
    controller.clear(controller.id, input)
  }

  /**
   * Recursive: each inner model becomes a nested output of its own, so the output tree has the
   * same depth as the model tree.
   */
  private fun makeOutput(model: BuzzfeedModel<Input, State>): BuzzfeedOutput<Input, State> {
    return BuzzfeedOutput(
      input = model.input,
      state = model.state,
      topLevelResponses = model.topLevelResponses,
      innersResponses = model.inners.map { makeOutput(it) },
    )
  }
}
