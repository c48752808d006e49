/*
 * Binds the views of the transfer summary screen's layout to typed fields, so callers reach each
 * view through a field rather than by ID lookups. The two inflate methods build the view tree and
 * pass it to bind, which finds every required child by ID and either returns a fully populated
 * binding or throws if any view is missing. Because the constructor is private and only bind calls
 * it, every field of a live instance refers to a real view in the tree.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.transfers.R;
import com.galrotro.android.transfers.TransferSummaryView;
import com.galrotro.android.ui.view.MaterialSpinner;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferSummaryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose root has another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorHeadlineTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTitleTextView;

  /**
   * failureGroup, loadingGroup and successGroup are ConstraintLayout Group helpers: setting
   * visibility on a Group applies it to every view the Group references, so one call can show or
   * hide a whole set of views.
   */
  @NonNull
  public final Group failureGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final GalroTroProgressBar progressBar;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final MaterialSpinner quantitySpinner;

  @NonNull
  public final TextView recipientLabel;

  @NonNull
  public final TextView recipientTextView;

  @NonNull
  public final GalroTroButton retryButton;

  @NonNull
  public final GalroTroButton sendButton;

  @NonNull
  public final Group successGroup;

  @NonNull
  public final NestedScrollView summaryLayout;

  @NonNull
  public final GalroTroTextView titleTextView;

  @NonNull
  public final TransferSummaryView transferSummaryView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private SgTransferSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorHeadlineTextView, @NonNull ImageView errorImageView,
      @NonNull TextView errorTitleTextView, @NonNull Group failureGroup,
      @NonNull Group loadingGroup, @NonNull GalroTroProgressBar progressBar,
      @NonNull TextView quantityLabel, @NonNull MaterialSpinner quantitySpinner,
      @NonNull TextView recipientLabel, @NonNull TextView recipientTextView,
      @NonNull GalroTroButton retryButton, @NonNull GalroTroButton sendButton,
      @NonNull Group successGroup, @NonNull NestedScrollView summaryLayout,
      @NonNull GalroTroTextView titleTextView, @NonNull TransferSummaryView transferSummaryView) {
    this.rootView = rootView;
    this.errorHeadlineTextView = errorHeadlineTextView;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.failureGroup = failureGroup;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.quantityLabel = quantityLabel;
    this.quantitySpinner = quantitySpinner;
    this.recipientLabel = recipientLabel;
    this.recipientTextView = recipientTextView;
    this.retryButton = retryButton;
    this.sendButton = sendButton;
    this.successGroup = successGroup;
    this.summaryLayout = summaryLayout;
    this.titleTextView = titleTextView;
    this.transferSummaryView = transferSummaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static SgTransferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is always false here, so the inflater can build
    // layout params suited to the parent's type; attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.sg_transfer_summary_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one created by inflate.
   * Each lookup searches beneath rootView, and the first child missing from the tree stops the
   * whole bind.
   */
  @NonNull
  public static SgTransferSummaryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Because id
    // is assigned just before each lookup, after a break it still holds the ID of the first view
    // that was not found.
    missingId: {
      // The checks run in a fixed order, so only the first missing view is reported, even when
      // several are absent.
      id = R.id.error_headline_text_view;
      TextView errorHeadlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorHeadlineTextView == null) {
        break missingId;
      }

      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_title_text_view;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.failure_group;
      Group failureGroup = ViewBindings.findChildViewById(rootView, id);
      if (failureGroup == null) {
        break missingId;
      }

      id = R.id.loading_group;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GalroTroProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      TextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.quantity_spinner;
      MaterialSpinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.recipient_label;
      TextView recipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientLabel == null) {
        break missingId;
      }

      id = R.id.recipient_text_view;
      TextView recipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      GalroTroButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      GalroTroButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      NestedScrollView summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      GalroTroTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transfer_summary_view;
      TransferSummaryView transferSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (transferSummaryView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed.
      return new SgTransferSummaryFragmentBinding((ConstraintLayout) rootView, errorHeadlineTextView,
          errorImageView, errorTitleTextView, failureGroup, loadingGroup, progressBar, quantityLabel,
          quantitySpinner, recipientLabel, recipientTextView, retryButton, sendButton, successGroup,
          summaryLayout, titleTextView, transferSummaryView);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if
    // error_image_view were missing, id would still hold R.id.error_image_view, and the message
    // would end with the package name followed by ":id/error_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
