/*
 * Binds the inner collapsed seat bar: a ConstraintLayout root holding an icon ImageView and a
 * GalroTroTextView label. The root is also exposed as seatBarInnerConstraints. The inflate
 * overloads inflate detached, optionally attach, and defer to bind. bind looks up the icon, casts
 * the root, then looks up the text, and stops at the first failure.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgSeatBarInnerCollapsedStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seatBarIcon;

  @NonNull
  public final ConstraintLayout seatBarInnerConstraints;

  @NonNull
  public final GalroTroTextView seatBarText;

  private SgSeatBarInnerCollapsedStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView seatBarIcon, @NonNull ConstraintLayout seatBarInnerConstraints,
      @NonNull GalroTroTextView seatBarText) {
    this.rootView = rootView;
    this.seatBarIcon = seatBarIcon;
    this.seatBarInnerConstraints = seatBarInnerConstraints;
    this.seatBarText = seatBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgSeatBarInnerCollapsedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgSeatBarInnerCollapsedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives back the ConstraintLayout root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.sg_seat_bar_inner_collapsed_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgSeatBarInnerCollapsedStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // seat_bar_icon is checked before seat_bar_text, so when both are missing the exception
      // names the icon.
      id = R.id.seat_bar_icon;
      ImageView seatBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (seatBarIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after the icon is found, and before the text is looked up.
      ConstraintLayout seatBarInnerConstraints = (ConstraintLayout) rootView;

      // id moves to seat_bar_text just before its lookup, so a break here reports the text view,
      // not the icon.
      id = R.id.seat_bar_text;
      GalroTroTextView seatBarText = ViewBindings.findChildViewById(rootView, id);
      if (seatBarText == null) {
        break missingId;
      }

      // seatBarInnerConstraints and rootView are the same object.
      return new SgSeatBarInnerCollapsedStateBinding((ConstraintLayout) rootView, seatBarIcon,
          seatBarInnerConstraints, seatBarText);
    }
    // The message carries the full resource name of the failing ID, resolved through the root
    // view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
