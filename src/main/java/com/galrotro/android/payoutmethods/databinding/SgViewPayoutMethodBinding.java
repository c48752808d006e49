/*
 * Binds a single payout-method item layout to typed references for its ConstraintLayout root and
 * six required children. inflate creates the layout and attaches it to a parent only on request,
 * then passes it to bind. bind checks each child by ID in a fixed order and either returns a
 * holder with final fields or throws a NullPointerException naming the first absent ID.
 */
package com.galrotro.android.payoutmethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.payoutmethods.R;
import com.galrotro.android.ui.view.ForegroundImageView;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewPayoutMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID and only checks that the
   * child is present; selectedBorder is handled the same way.
   */
  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final ForegroundImageView editPayout;

  @NonNull
  public final GalroTroTextView payoutBody;

  @NonNull
  public final ImageView payoutImage;

  @NonNull
  public final GalroTroTextView payoutTitle;

  @NonNull
  public final View selectedBorder;

  /**
   * Private, so instances only come from bind after every child has passed its null check.
   * References are stored, not copied.
   */
  private SgViewPayoutMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledOverlay, @NonNull ForegroundImageView editPayout,
      @NonNull GalroTroTextView payoutBody, @NonNull ImageView payoutImage,
      @NonNull GalroTroTextView payoutTitle, @NonNull View selectedBorder) {
    this.rootView = rootView;
    this.disabledOverlay = disabledOverlay;
    this.editPayout = editPayout;
    this.payoutBody = payoutBody;
    this.payoutImage = payoutImage;
    this.payoutTitle = payoutTitle;
    this.selectedBorder = selectedBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewPayoutMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewPayoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so addView below is the only attach. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_payout_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewPayoutMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups stop at the first gap. If payout_image is missing, disabled_overlay, edit_payout and
    // payout_body are found, id is then set to R.id.payout_image, the break skips payout_title and
    // selected_border, and the message names payout_image.
    missingId: {
      id = R.id.disabled_overlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.edit_payout;
      ForegroundImageView editPayout = ViewBindings.findChildViewById(rootView, id);
      if (editPayout == null) {
        break missingId;
      }

      id = R.id.payout_body;
      GalroTroTextView payoutBody = ViewBindings.findChildViewById(rootView, id);
      if (payoutBody == null) {
        break missingId;
      }

      id = R.id.payout_image;
      ImageView payoutImage = ViewBindings.findChildViewById(rootView, id);
      if (payoutImage == null) {
        break missingId;
      }

      id = R.id.payout_title;
      GalroTroTextView payoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (payoutTitle == null) {
        break missingId;
      }

      id = R.id.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // the missing-view error.
      return new SgViewPayoutMethodBinding((ConstraintLayout) rootView, disabledOverlay,
          editPayout, payoutBody, payoutImage, payoutTitle, selectedBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
