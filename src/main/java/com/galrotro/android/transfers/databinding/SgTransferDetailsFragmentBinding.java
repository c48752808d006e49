/*
 * Holds typed references to the views of the transfer-details screen, whose root is a
 * ConstraintLayout. The inflate methods inflate the layout without attaching it, add it to the
 * parent only on request, and then hand the root to bind. bind looks up seven required children by
 * id in a fixed order. The first one that is missing causes a NullPointerException naming its
 * resource.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.transfers.R;
import com.galrotro.android.transfers.TransferSummaryView;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalroTroButton cancelButton;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final GalroTroProgressBar cancelProgressBar;

  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final GalroTroTextView titleTextView;

  @NonNull
  public final TransferSummaryView transferSummaryView;

  @NonNull
  public final SgComposeView transfersDetails;

  private SgTransferDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalroTroButton cancelButton, @NonNull ConstraintLayout cancelLayout,
      @NonNull GalroTroProgressBar cancelProgressBar,
      @NonNull CoordinatorLayout snackbarLayout, @NonNull GalroTroTextView titleTextView,
      @NonNull TransferSummaryView transferSummaryView, @NonNull SgComposeView transfersDetails) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelLayout = cancelLayout;
    this.cancelProgressBar = cancelProgressBar;
    this.snackbarLayout = snackbarLayout;
    this.titleTextView = titleTextView;
    this.transferSummaryView = transferSummaryView;
    this.transfersDetails = transfersDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root. The caller must set
    // them or add the root to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching is done by addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_transfer_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id therefore holds the first id
    // that was not found, and later views are not searched.
    missingId: {
      id = R.id.cancel_button;
      GalroTroButton cancelButton = (GalroTroButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_progress_bar;
      GalroTroProgressBar cancelProgressBar = (GalroTroProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cancelProgressBar == null) {
        break missingId;
      }

      id = R.id.snackbar_layout;
      CoordinatorLayout snackbarLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (snackbarLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      GalroTroTextView titleTextView = (GalroTroTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transfer_summary_view;
      TransferSummaryView transferSummaryView = (TransferSummaryView) ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryView == null) {
        break missingId;
      }

      id = R.id.transfers_details;
      SgComposeView transfersDetails = (SgComposeView) ViewBindings.findChildViewById(rootView, id);
      if (transfersDetails == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even when every child exists.
      return new SgTransferDetailsFragmentBinding((ConstraintLayout) rootView, cancelButton,
          cancelLayout, cancelProgressBar, snackbarLayout, titleTextView, transferSummaryView,
          transfersDetails);
    }
    // getResourceName gives the full package, type and entry name, which makes the thrown message
    // identify the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
