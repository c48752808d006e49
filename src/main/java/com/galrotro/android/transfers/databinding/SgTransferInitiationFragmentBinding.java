/*
 * Turns the transfer initiation layout into a binding object that holds typed references to its
 * fourteen child views. These views are buttons, error texts and an image, three visibility
 * groups, a guideline, a progress bar and an Epoxy list. Both inflate overloads end in bind. bind
 * looks up every child by id under a ConstraintLayout root and either returns a binding that holds
 * them all or throws, naming the first id it could not find. Once built, an instance never
 * changes, and callers read its public final fields directly.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.transfers.R;
import com.galrotro.android.ui.view.GalroTroProgressBar;
import com.galrotro.android.ui.widgets.GalroTroButton;

public final class SgTransferInitiationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final View buttonLayoutDivider;

  @NonNull
  public final GalroTroButton doneButton;

  @NonNull
  public final TextView errorHeadlineTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTitleTextView;

  /**
   * This is a ConstraintLayout Group, so setting its visibility also sets the visibility of each
   * view it references in the layout XML; loadingGroup and successGroup work the same way.
   */
  @NonNull
  public final Group failureGroup;

  /**
   * A Guideline is never drawn and only anchors constraints, so it is useful here only for reading
   * or moving that anchor at run time.
   */
  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final GalroTroProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GalroTroButton retryButton;

  @NonNull
  public final GalroTroButton skipButton;

  @NonNull
  public final Group successGroup;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null
   * once an instance exists.
   */
  private SgTransferInitiationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonLayout, @NonNull View buttonLayoutDivider,
      @NonNull GalroTroButton doneButton, @NonNull TextView errorHeadlineTextView,
      @NonNull ImageView errorImageView, @NonNull TextView errorTitleTextView,
      @NonNull Group failureGroup, @NonNull Guideline horizontalCenterGuideline,
      @NonNull Group loadingGroup, @NonNull GalroTroProgressBar progressBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GalroTroButton retryButton,
      @NonNull GalroTroButton skipButton, @NonNull Group successGroup) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonLayoutDivider = buttonLayoutDivider;
    this.doneButton = doneButton;
    this.errorHeadlineTextView = errorHeadlineTextView;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.failureGroup = failureGroup;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.loadingGroup = loadingGroup;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.skipButton = skipButton;
    this.successGroup = successGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferInitiationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so the caller must supply params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferInitiationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit the
    // parent without attaching the root. Attaching is then done by hand, so bind always receives
    // the layout's own root rather than the parent. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.sg_transfer_initiation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferInitiationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed. The
    // lookups run in field order, so if done_button and retry_button are both absent, the message
    // names done_button.
    missingId: {
      id = R.id.button_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has that id.
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.button_layout_divider;
      View buttonLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutDivider == null) {
        break missingId;
      }

      id = R.id.done_button;
      GalroTroButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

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

      id = R.id.horizontal_center_guideline;
      Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenterGuideline == null) {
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

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      GalroTroButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      GalroTroButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.success_group;
      Group successGroup = ViewBindings.findChildViewById(rootView, id);
      if (successGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; passing the root of some other layout fails either at
      // one of the lookups above or with a ClassCastException here.
      return new SgTransferInitiationFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          buttonLayoutDivider, doneButton, errorHeadlineTextView, errorImageView, errorTitleTextView,
          failureGroup, horizontalCenterGuideline, loadingGroup, progressBar, recyclerView,
          retryButton, skipButton, successGroup);
    }
    // Only reached through a break. getResourceName expands the numeric id into its full
    // package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch only inflation
    // or cast errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
