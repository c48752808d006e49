/*
 * Binds a partner code layout whose root is a ConstraintLayout holding a copy image, a divider
 * view and two text views for a code and a seat. Both inflate overloads create the root detached
 * and end in bind. bind finds the four children by id, casts the root to ConstraintLayout and
 * names the first missing id in its exception.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewListingPartnerCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyImage;

  @NonNull
  public final View divider;

  @NonNull
  public final GalroTroTextView textCode;

  @NonNull
  public final GalroTroTextView textSeat;

  private SgViewListingPartnerCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyImage, @NonNull View divider,
      @NonNull GalroTroTextView textCode, @NonNull GalroTroTextView textSeat) {
    this.rootView = rootView;
    this.copyImage = copyImage;
    this.divider = divider;
    this.textCode = textCode;
    this.textSeat = textSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewListingPartnerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewListingPartnerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the root is added by the explicit
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_view_listing_partner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewListingPartnerCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // findChildViewById searches the root's children, not the root itself, so the root's own id is
    // never matched here.
    missingId: {
      id = R.id.copy_image;
      AppCompatImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // divider is typed only as View, so a view of any class under this id satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_code;
      GalroTroTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_seat;
      GalroTroTextView textSeat = ViewBindings.findChildViewById(rootView, id);
      if (textSeat == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root of the
      // wrong class would throw ClassCastException.
      return new SgViewListingPartnerCodeBinding((ConstraintLayout) rootView, copyImage, divider,
          textCode, textSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
