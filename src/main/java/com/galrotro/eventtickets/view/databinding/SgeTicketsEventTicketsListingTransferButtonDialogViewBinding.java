/*
 * Binds a dialog layout, rooted in a ConstraintLayout, that holds three buttons and a content
 * loading progress bar. inflate builds the layout detached, adds it to parent only when asked, and
 * binds it. bind checks the buttons before the progress bar and reports the first missing id.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.GalroTroContentLoadingProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsListingTransferButtonDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroButton buttonCancel;

  @NonNull
  public final GalroTroButton buttonEdit;

  @NonNull
  public final GalroTroButton buttonList;

  @NonNull
  public final GalroTroContentLoadingProgressBar progressCancel;

  private SgeTicketsEventTicketsListingTransferButtonDialogViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull GalroTroButton buttonCancel,
      @NonNull GalroTroButton buttonEdit, @NonNull GalroTroButton buttonList,
      @NonNull GalroTroContentLoadingProgressBar progressCancel) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEdit = buttonEdit;
    this.buttonList = buttonList;
    this.progressCancel = progressCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferButtonDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferButtonDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.sge_tickets_event_tickets_listing_transfer_button_dialog_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeTicketsEventTicketsListingTransferButtonDialogViewBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned just before each lookup, so the value left after a break names the lookup
      // that failed, and the lookups after it are skipped.
      id = R.id.button_cancel;
      GalroTroButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_edit;
      GalroTroButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_list;
      GalroTroButton buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.progress_cancel;
      // Checked last, so a layout missing both button_list and progress_cancel reports only
      // button_list.
      GalroTroContentLoadingProgressBar progressCancel = ViewBindings.findChildViewById(rootView, id);
      if (progressCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new SgeTicketsEventTicketsListingTransferButtonDialogViewBinding((ConstraintLayout) rootView,
          buttonCancel, buttonEdit, buttonList, progressCancel);
    }
    // Turns the integer id into a readable name such as one ending in id/button_edit for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
