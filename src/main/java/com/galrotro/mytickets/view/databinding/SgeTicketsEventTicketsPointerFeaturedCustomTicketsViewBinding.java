/*
 * Binds the featured custom-tickets layout: a ConstraintLayout background container, a no-parallax
 * custom-tickets image view and a large-card text view. inflate places the layout's views directly
 * into the supplied parent and binds against it, which makes that parent the root. bind requires
 * all three ids and throws naming the first one that is absent.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsNoParallaxView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final EventTicketsImageBackgroundCustomTicketsNoParallaxView customTicketsImageView;

  @NonNull
  public final EventTicketsLargeCardTextView largeCardTextView;

  private SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout backgroundContainer,
      @NonNull EventTicketsImageBackgroundCustomTicketsNoParallaxView customTicketsImageView,
      @NonNull EventTicketsLargeCardTextView largeCardTextView) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.customTicketsImageView = customTicketsImageView;
    this.largeCardTextView = largeCardTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards against a null parent at run time, which the @NonNull annotation does not do by
    // itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and binding against parent keeps
    // getRoot pointing at it.
    inflater.inflate(R.layout.sge_tickets_event_tickets_pointer_featured_custom_tickets_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding bind(
      @NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the error.
    int id;
    // The three lookups run in order, and any miss breaks to the throw with id naming the view
    // that was not found.
    missingId: {
      id = R.id.background_container;
      ConstraintLayout backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.custom_tickets_image_view;
      EventTicketsImageBackgroundCustomTicketsNoParallaxView customTicketsImageView = ViewBindings.findChildViewById(rootView, id);
      if (customTicketsImageView == null) {
        break missingId;
      }

      id = R.id.large_card_text_view;
      EventTicketsLargeCardTextView largeCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeCardTextView == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsPointerFeaturedCustomTicketsViewBinding(rootView,
          backgroundContainer, customTicketsImageView, largeCardTextView);
    }
    // For example, a missing custom_tickets_image_view leaves id at that value, and
    // large_card_text_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
