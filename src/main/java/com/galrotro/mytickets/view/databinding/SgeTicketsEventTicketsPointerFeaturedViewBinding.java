/*
 * Binds the featured event-tickets layout, which needs only a large-card background view and a
 * large-card text view. inflate attaches the layout into the given parent and binds against it, so
 * the parent is the root. bind sets both fields or throws naming the missing id.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsEventTicketsPointerFeaturedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EventTicketsLargeCardBackgroundView largeCardBackgroundView;

  @NonNull
  public final EventTicketsLargeCardTextView largeCardTextView;

  private SgeTicketsEventTicketsPointerFeaturedViewBinding(@NonNull View rootView,
      @NonNull EventTicketsLargeCardBackgroundView largeCardBackgroundView,
      @NonNull EventTicketsLargeCardTextView largeCardTextView) {
    this.rootView = rootView;
    this.largeCardBackgroundView = largeCardBackgroundView;
    this.largeCardTextView = largeCardTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerFeaturedViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, since the annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached under parent and bind searches parent, so getRoot returns parent.
    inflater.inflate(R.layout.sge_tickets_event_tickets_pointer_featured_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerFeaturedViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the error.
    int id;
    // If the background view is absent, the block exits at once and the text view is never
    // searched.
    missingId: {
      id = R.id.large_card_background_view;
      EventTicketsLargeCardBackgroundView largeCardBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (largeCardBackgroundView == null) {
        break missingId;
      }

      id = R.id.large_card_text_view;
      EventTicketsLargeCardTextView largeCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeCardTextView == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsPointerFeaturedViewBinding(rootView,
          largeCardBackgroundView, largeCardTextView);
    }
    // Reports the resource name of whichever of the two ids was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
