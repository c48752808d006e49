/*
 * Binds the label and value text views of the extended-item header layout. It either inflates that
 * layout into a given parent, which then acts as the root, or looks the two views up under an
 * existing view.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgTicketsCarouselExtendedItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView label;

  @NonNull
  public final GalroTroTextView value;

  private SgTicketsCarouselExtendedItemHeaderViewBinding(@NonNull View rootView,
      @NonNull GalroTroTextView label, @NonNull GalroTroTextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused at once, because the inflated children have nowhere else to go and
    // the parent is what bind receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_tickets_carousel_extended_item_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, if label or value is absent, the code after the
    // block reports the id that failed; label is checked first.
    missingId: {
      id = R.id.label;
      GalroTroTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      GalroTroTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new SgTicketsCarouselExtendedItemHeaderViewBinding(rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
