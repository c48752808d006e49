/*
 * Holds typed references to the order-status tracker layout's views: a container, four numbered
 * status slots that each pair an ImageView with a TextView, a current-status marker view and a
 * GalroTroProgressBar. inflate attaches the layout to the given parent and hands that parent to
 * bind, which checks every required child in a fixed order and then either builds the binding or
 * throws. All fields are final and set once in the private constructor, so a binding can only be
 * obtained through bind or inflate.
 */
package com.galrotro.android.dayofevent.rally.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.rally.orderstatus.R;
import com.galrotro.android.ui.view.GalroTroProgressBar;

/**
 * Every public field is non-null once constructed, because bind only calls the constructor after
 * every lookup has succeeded.
 */
public final class SgRallyOrderStatusTrackerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView status0ImageView;

  @NonNull
  public final TextView status0TextView;

  @NonNull
  public final ImageView status1ImageView;

  @NonNull
  public final TextView status1TextView;

  @NonNull
  public final ImageView status2ImageView;

  @NonNull
  public final TextView status2TextView;

  @NonNull
  public final ImageView status3ImageView;

  @NonNull
  public final TextView status3TextView;

  @NonNull
  public final View statusCurrentView;

  /**
   * The layout element with this id must be a GalroTroProgressBar or a subclass of it. Any other
   * view type there fails the typed assignment in bind with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final GalroTroProgressBar statusProgressBar;

  private SgRallyOrderStatusTrackerViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView status0ImageView,
      @NonNull TextView status0TextView, @NonNull ImageView status1ImageView,
      @NonNull TextView status1TextView, @NonNull ImageView status2ImageView,
      @NonNull TextView status2TextView, @NonNull ImageView status3ImageView,
      @NonNull TextView status3TextView, @NonNull View statusCurrentView,
      @NonNull GalroTroProgressBar statusProgressBar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.status0ImageView = status0ImageView;
    this.status0TextView = status0TextView;
    this.status1ImageView = status1ImageView;
    this.status1TextView = status1TextView;
    this.status2ImageView = status2ImageView;
    this.status2TextView = status2TextView;
    this.status3ImageView = status3ImageView;
    this.status3TextView = status3TextView;
    this.statusCurrentView = statusCurrentView;
    this.statusProgressBar = statusProgressBar;
  }

  /**
   * Returns the parent passed to inflate or the view passed to bind, not a view created from the
   * layout file.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgRallyOrderStatusTrackerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent. Its
    // return value is not needed because bind searches the parent itself.
    inflater.inflate(R.layout.sg_rally_order_status_tracker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgRallyOrderStatusTrackerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup break straight to the error path. Lookups run in
    // field order, so if several views are absent, only the first one in this sequence is
    // reported.
    missingId: {
      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.status_0_image_view;
      ImageView status0ImageView = ViewBindings.findChildViewById(rootView, id);
      if (status0ImageView == null) {
        break missingId;
      }

      id = R.id.status_0_text_view;
      TextView status0TextView = ViewBindings.findChildViewById(rootView, id);
      if (status0TextView == null) {
        break missingId;
      }

      id = R.id.status_1_image_view;
      ImageView status1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (status1ImageView == null) {
        break missingId;
      }

      id = R.id.status_1_text_view;
      TextView status1TextView = ViewBindings.findChildViewById(rootView, id);
      if (status1TextView == null) {
        break missingId;
      }

      id = R.id.status_2_image_view;
      ImageView status2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (status2ImageView == null) {
        break missingId;
      }

      id = R.id.status_2_text_view;
      TextView status2TextView = ViewBindings.findChildViewById(rootView, id);
      if (status2TextView == null) {
        break missingId;
      }

      id = R.id.status_3_image_view;
      ImageView status3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (status3ImageView == null) {
        break missingId;
      }

      id = R.id.status_3_text_view;
      TextView status3TextView = ViewBindings.findChildViewById(rootView, id);
      if (status3TextView == null) {
        break missingId;
      }

      id = R.id.status_current_view;
      View statusCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (statusCurrentView == null) {
        break missingId;
      }

      id = R.id.status_progress_bar;
      GalroTroProgressBar statusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressBar == null) {
        break missingId;
      }

      return new SgRallyOrderStatusTrackerViewBinding((View) rootView, containerLayout,
          status0ImageView, status0TextView, status1ImageView, status1TextView, status2ImageView,
          status2TextView, status3ImageView, status3TextView, statusCurrentView, statusProgressBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. An id
    // with no matching resource would make this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
