/*
 * Binds a dropdown row layout that is inflated straight into a caller's parent, exposing an icon,
 * an inner constraint layout, a text view and a radio button. inflate adds the layout's views to
 * the parent and then runs bind on that parent, so the parent itself becomes the binding's root.
 * bind looks up each child by id in a fixed order and stops at the first one that is missing.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.ForegroundConstraintLayout;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewGalrotroListingDropdownRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ForegroundConstraintLayout innerConstraint;

  @NonNull
  public final GalroTroTextView text;

  @NonNull
  public final MaterialRadioButton toggle;

  private SgViewGalrotroListingDropdownRowBinding(@NonNull View rootView,
      @NonNull AppCompatImageView icon, @NonNull ForegroundConstraintLayout innerConstraint,
      @NonNull GalroTroTextView text, @NonNull MaterialRadioButton toggle) {
    this.rootView = rootView;
    this.icon = icon;
    this.innerConstraint = innerConstraint;
    this.text = text;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewGalrotroListingDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this explicit test makes a null parent fail
    // with a named exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent,
    // which is why bind receives parent rather than a returned view.
    inflater.inflate(R.layout.sg_view_galrotro_listing_dropdown_row, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewGalrotroListingDropdownRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break leaves the block with id still set to the failed lookup; if icon and inner_constraint
    // are found but text is not, id is R.id.text and the message names that id.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inner_constraint;
      ForegroundConstraintLayout innerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (innerConstraint == null) {
        break missingId;
      }

      id = R.id.text;
      GalroTroTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialRadioButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new SgViewGalrotroListingDropdownRowBinding(rootView, icon, innerConstraint, text,
          toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
