/*
 * Bottom sheet dialog offering cancel, edit and list buttons for one listing transfer, plus a
 * cancel-progress indicator. The init block inflates the layout and finds the views once. setData
 * stores the transfer and hands each button the matching action and the shared click callback.
 * syncTransferState looks up the stored transfer's id in the controller model, so setData should
 * run first.
 */
package com.galrotro.eventtickets.view.legacy.transfersell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.legacy.ListingTransferViewState
import com.galrotro.eventtickets.view.legacy.bindWith
import com.galrotro.eventtickets.view.legacy.viewStateFor

class EventTicketsTransferSellBottomSheetDialog(
  context: Context
) : GalroTroBottomSheetDialog(
  context = context
) {

  /**
   * Read by syncTransferState to find this transfer's id; setData overwrites it.
   */
  var data: ListingTransferData? = null

  private val cancel: GalroTroButton
  private val edit: GalroTroButton
  private val list: GalroTroButton
  private val progressCancel: View

  init {
    LayoutInflater
      .from(context)
      .inflate(R.layout.sge_tickets_event_tickets_listing_transfer_button_dialog_view, null)
      .also {
        cancel = it.findViewById(R.id.button_cancel)
        edit = it.findViewById(R.id.button_edit)
        list = it.findViewById(R.id.button_list)
        progressCancel = it.findViewById(R.id.progress_cancel)

        setContentView(it)
      }
  }

  /**
   * Set the [data] for the current listing transfer
   */
  fun setData(
    data: ListingTransferData,
    onClick: (ListingTransferData, ListingTransferData.Action) -> Unit
  ) {
    this.data = data
    // With no actions the data is still stored, but the buttons keep whatever binding they had
    // before.
    val actions = data.actions ?: return

    // Only the first action of each type is used; a later duplicate of the same type is ignored.
    val cancelAction = actions.firstOrNull { it.type == ListingTransferData.Action.Type.DELIST }
    val editAction = actions.firstOrNull { it.type == ListingTransferData.Action.Type.EDIT }
    val listAction = actions.firstOrNull { it.type == ListingTransferData.Action.Type.LIST }

    bindButton(cancel, data, onClick, cancelAction)
    bindButton(edit, data, onClick, editAction)
    bindButton(list, data, onClick, listAction)
  }

  private fun bindButton(
    button: GalroTroButton,
    data: ListingTransferData,
    function: (ListingTransferData, ListingTransferData.Action) -> Unit,
    action: ListingTransferData.Action?
  ) {
    button.bindWith(data, action, function)
  }

  /**
   * Synchronize with the [transferSellModel]
   */
  fun syncTransferState(
    transferSellModel: EventTicketsTransferSellController.Model
  ) {
    val viewState = transferSellModel.viewStateFor(data?.id)

    // Any view state other than PENDING_CANCEL hides the progress view.
    progressCancel.visibility = if (viewState == ListingTransferViewState.PENDING_CANCEL) View.VISIBLE else View.GONE
  }
}
