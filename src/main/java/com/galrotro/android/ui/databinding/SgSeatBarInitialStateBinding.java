/*
 * Binds the initial seat bar state by inflating its layout into a required parent and treating
 * that parent as the root. bind first resolves the included inner_initial_state view and hands it
 * to SgSeatBarInnerInitialStateBinding.bind. Only after that does it look for the background card.
 * The returned binding nests the inner binding, so the inner icon and text are reached through
 * innerInitialState.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;

public final class SgSeatBarInitialStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SgSeatBarInnerInitialStateBinding innerInitialState;

  @NonNull
  public final CardView seatBarBackground;

  private SgSeatBarInitialStateBinding(@NonNull View rootView,
      @NonNull SgSeatBarInnerInitialStateBinding innerInitialState,
      @NonNull CardView seatBarBackground) {
    this.rootView = rootView;
    this.innerInitialState = innerInitialState;
    this.seatBarBackground = seatBarBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgSeatBarInitialStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately, because both the inflation target and the binding
    // root depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent for them.
    inflater.inflate(R.layout.sg_seat_bar_initial_state, parent);
    return bind(parent);
  }

  @NonNull
  public static SgSeatBarInitialStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.inner_initial_state;
      // This is looked up as a plain View because it is passed straight to the nested binding
      // rather than stored as a view.
      View innerInitialState = ViewBindings.findChildViewById(rootView, id);
      if (innerInitialState == null) {
        break missingId;
      }
      // The nested bind runs before the background lookup, so a missing seat_bar_icon or
      // seat_bar_text inside the included view throws from here, naming that inner ID, even if
      // seat_bar_background is also missing.
      SgSeatBarInnerInitialStateBinding binding_innerInitialState = SgSeatBarInnerInitialStateBinding.bind(innerInitialState);

      id = R.id.seat_bar_background;
      CardView seatBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (seatBarBackground == null) {
        break missingId;
      }

      // rootView is the caller's parent, kept as a plain View, so getRoot() returns the ViewGroup
      // passed to inflate.
      return new SgSeatBarInitialStateBinding(rootView, binding_innerInitialState,
          seatBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
