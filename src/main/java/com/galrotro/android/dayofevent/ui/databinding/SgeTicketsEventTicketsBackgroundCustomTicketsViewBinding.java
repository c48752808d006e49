/*
 * Binds a single parallax image view that the layout adds into a caller-supplied parent. inflate
 * needs the parent, inflates into it attached, and binds the parent, so getRoot() returns that
 * parent. bind throws a NullPointerException naming custom_tickets_image_view when no child with
 * that id exists beneath the root.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView;

public final class SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EventTicketsImageBackgroundCustomTicketsParallaxView customTicketsImageView;

  private SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding(@NonNull View rootView,
      @NonNull EventTicketsImageBackgroundCustomTicketsParallaxView customTicketsImageView) {
    this.rootView = rootView;
    this.customTicketsImageView = customTicketsImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated into it and the parent becomes the
    // binding's root. A null parent fails here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The view it returns is not kept, since bind
    // finds the child under parent.
    inflater.inflate(R.layout.sge_tickets_event_tickets_background_custom_tickets_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the error path can only report custom_tickets_image_view.
      id = R.id.custom_tickets_image_view;
      EventTicketsImageBackgroundCustomTicketsParallaxView customTicketsImageView = ViewBindings.findChildViewById(rootView, id);
      if (customTicketsImageView == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsBackgroundCustomTicketsViewBinding(rootView,
          customTicketsImageView);
    }
    // getResourceName turns the numeric id into its resource name, in the form
    // package:id/custom_tickets_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
