/*
 * Binds the collapsed seat bar, whose ConstraintLayout root doubles as the seatBar field. The root
 * also holds a CardView background. The inflate overloads inflate the layout detached, optionally
 * add it to the parent, and call bind. bind needs only the background lookup to succeed.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;

public final class SgSeatBarCollapsedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout seatBar;

  @NonNull
  public final CardView seatBarBackground;

  private SgSeatBarCollapsedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seatBar, @NonNull CardView seatBarBackground) {
    this.rootView = rootView;
    this.seatBar = seatBar;
    this.seatBarBackground = seatBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgSeatBarCollapsedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgSeatBarCollapsedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.sg_seat_bar_collapsed_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgSeatBarCollapsedStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs before id is assigned, but no break can happen before the assignment below,
      // so the exception path always has a defined id; a wrong root type throws ClassCastException
      // here.
      ConstraintLayout seatBar = (ConstraintLayout) rootView;

      // seat_bar_background is the single required child, so a missing-view failure always names
      // it.
      id = R.id.seat_bar_background;
      CardView seatBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seatBarBackground == null) {
        break missingId;
      }

      // seatBar and rootView refer to the same view, so changes made through either field affect
      // one ConstraintLayout.
      return new SgSeatBarCollapsedStateBinding((ConstraintLayout) rootView, seatBar,
          seatBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
