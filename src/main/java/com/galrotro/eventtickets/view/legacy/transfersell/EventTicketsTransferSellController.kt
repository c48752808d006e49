package com.galrotro.eventtickets.view.legacy.transfersell

import com.galrotro.domain.common.model.tickets.ListingTransferData
import io.reactivex.Observable

/**
 * Transfer Sell Controller which stores the state of various actions
 */
interface EventTicketsTransferSellController {

  /**
   * Model for the transfer sell actions
   *
   * @property pendingCancels - a key value pair of: Listing ID -> State
   */
  data class Model(
    val pendingCancels: Map<String, State> = emptyMap(),
  )

  /**
   * State for the cancel transfer
   *
   * @see PENDING - Cancel is pending and in progress
   * @see ERROR - An error has occurred
   */
  enum class State {
    /**
     * A listing with no entry in pendingCancels has neither state.
     */
    PENDING,
    ERROR
  }

  /**
   * Update the model with the given [pair] of [id to state]
   */
  fun updateModel(pair: Pair<String, State>)

  /**
   * An observable for viewing the up to date model
   */
  fun model(): Observable<Model>

  /**
   * Cancel the [data] action of type [type]
   *
   * [listener] Callback listener to handle the result of canceling
   */
  fun cancel(
    data: ListingTransferData,
    type: ListingTransferData.Action.Type,
    listener: Listener
  )

  /**
   * Exactly one of these callbacks reports the result of a cancel, with the same data and type
   * that were passed to cancel.
   */
  interface Listener {

    /**
     * Callback on cancel success
     */
    fun onCancelSuccess(
      data: ListingTransferData,
      type: ListingTransferData.Action.Type
    )

    /**
     * Callback on cancel error
     */
    fun onCancelError(
      data: ListingTransferData,
      type: ListingTransferData.Action.Type
    )
  }

}
