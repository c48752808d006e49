/*
 * Binds the six views of the sg_generic_list_row_item_view layout: an image, a container for
 * secondary actions, a secondary link, subtitle and title text views, and a tracking heart button.
 * inflate attaches the layout's views to a parent and binds on that parent; bind works on any root
 * already holding them. Lookups run one after another in a fixed order, and the binding is
 * constructed only once all six are found, so every public field is set to a found view.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.ForegroundConstraintLayout;
import com.galrotro.android.ui.view.MaskedImageView;
import com.galrotro.android.ui.view.TrackingHeartButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericListRowItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskedImageView rowImage;

  @NonNull
  public final ForegroundConstraintLayout secondaryActionsContainer;

  @NonNull
  public final GalroTroTextView secondaryLink;

  @NonNull
  public final GalroTroTextView subTitle;

  @NonNull
  public final GalroTroTextView title;

  @NonNull
  public final TrackingHeartButton trackButton;

  private SgGenericListRowItemViewBinding(@NonNull View rootView, @NonNull MaskedImageView rowImage,
      @NonNull ForegroundConstraintLayout secondaryActionsContainer,
      @NonNull GalroTroTextView secondaryLink, @NonNull GalroTroTextView subTitle,
      @NonNull GalroTroTextView title, @NonNull TrackingHeartButton trackButton) {
    this.rootView = rootView;
    this.rowImage = rowImage;
    this.secondaryActionsContainer = secondaryActionsContainer;
    this.secondaryLink = secondaryLink;
    this.subTitle = subTitle;
    this.title = title;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgGenericListRowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, the binding's root is parent itself rather than a
    // new view returned by the inflater.
    inflater.inflate(R.layout.sg_generic_list_row_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgGenericListRowItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go row_image, secondary_actions_container, secondary_link, sub_title, title,
    // track_button; the first that comes back null stops the rest, and id then names it, so if
    // sub_title and title are both missing only sub_title is reported.
    missingId: {
      id = R.id.row_image;
      MaskedImageView rowImage = ViewBindings.findChildViewById(rootView, id);
      if (rowImage == null) {
        break missingId;
      }

      id = R.id.secondary_actions_container;
      // The found view is cast to the field's type, so a view with this ID of another class fails
      // with ClassCastException, not with the missing-ID message below.
      ForegroundConstraintLayout secondaryActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionsContainer == null) {
        break missingId;
      }

      id = R.id.secondary_link;
      GalroTroTextView secondaryLink = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLink == null) {
        break missingId;
      }

      id = R.id.sub_title;
      GalroTroTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.track_button;
      TrackingHeartButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views, which keeps every @NonNull field
      // filled.
      return new SgGenericListRowItemViewBinding(rootView, rowImage, secondaryActionsContainer,
          secondaryLink, subTitle, title, trackButton);
    }
    // getResourceName turns the failed ID into package:type/entry text, such as a name ending in
    // :id/track_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
