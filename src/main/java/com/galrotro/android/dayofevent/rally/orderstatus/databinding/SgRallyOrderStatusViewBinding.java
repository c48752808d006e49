/*
 * Gives typed access to the main order-status card's views: a heading, a description, a status
 * icon with its label, the nested RallyOrderStatusTrackerView, an EpoxyRecyclerView for actions
 * and a divider view. inflate places the layout's contents into a given parent and passes that
 * parent to bind. bind requires all seven children before building the instance, and the first
 * child not found ends the search with a NullPointerException naming its resource id.
 */
package com.galrotro.android.dayofevent.rally.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.dayofevent.rally.RallyOrderStatusTrackerView;
import com.galrotro.android.dayofevent.rally.orderstatus.R;

public final class SgRallyOrderStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView actionRecyclerView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusTextView;

  /**
   * This view is found by id like the plain views, so the layout must declare this element as
   * RallyOrderStatusTrackerView or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final RallyOrderStatusTrackerView trackerView;

  private SgRallyOrderStatusViewBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView actionRecyclerView, @NonNull View buttonDivider,
      @NonNull TextView descriptionTextView, @NonNull TextView headingTextView,
      @NonNull ImageView statusImageView, @NonNull TextView statusTextView,
      @NonNull RallyOrderStatusTrackerView trackerView) {
    this.rootView = rootView;
    this.actionRecyclerView = actionRecyclerView;
    this.buttonDivider = buttonDivider;
    this.descriptionTextView = descriptionTextView;
    this.headingTextView = headingTextView;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
    this.trackerView = trackerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgRallyOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull alone does not stop a null parent from
    // reaching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_rally_order_status_view, parent);
    // Because bind is given the parent, getRoot returns that caller-owned group, and the lookups
    // search all of its children, including any that were there before inflation.
    return bind(parent);
  }

  @NonNull
  public static SgRallyOrderStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup updates id first. A null result breaks out of the block with id still naming
    // that view, and only a full set of seven views reaches the constructor.
    missingId: {
      id = R.id.action_recycler_view;
      EpoxyRecyclerView actionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.status_image_view;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.tracker_view;
      RallyOrderStatusTrackerView trackerView = ViewBindings.findChildViewById(rootView, id);
      if (trackerView == null) {
        break missingId;
      }

      return new SgRallyOrderStatusViewBinding((View) rootView, actionRecyclerView, buttonDivider,
          descriptionTextView, headingTextView, statusImageView, statusTextView, trackerView);
    }
    // The message carries the resource name rather than the number (for example, one ending in
    // id/tracker_view), so a layout that lacks a view can be traced by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
