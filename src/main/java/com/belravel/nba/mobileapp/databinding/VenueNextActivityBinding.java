/*
 * Binds venue_next_activity, a LinearLayout root holding one required FrameLayout,
 * venue_next_fragment. inflate builds the tree, and bind looks up that child and returns a binding
 * only when the child is present.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

public final class VenueNextActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout venueNextFragment;

  private VenueNextActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout venueNextFragment) {
    this.rootView = rootView;
    this.venueNextFragment = venueNextFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueNextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; the view is attached only through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static VenueNextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.venue_next_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueNextActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing venue_next_fragment breaks out with id still set, so the exception below names it;
    // the root cast to LinearLayout happens only on success.
    missingId: {
      id = R.id.venue_next_fragment;
      FrameLayout venueNextFragment = ViewBindings.findChildViewById(rootView, id);
      if (venueNextFragment == null) {
        break missingId;
      }

      return new VenueNextActivityBinding((LinearLayout) rootView, venueNextFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
