package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

/**
 * Binds the views of the extended carousel field layout: a barrier, a label, a label placeholder
 * image and a value. Unlike the other holders, inflate adds the layout straight into the given
 * parent and binds that parent, so the parent is the binding's root. bind resolves each child by
 * id, in a fixed order, and throws naming the first one it cannot find.
 */
public final class SgTicketsCarouselExtendedItemFieldViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierLabel;

  @NonNull
  public final GalroTroTextView fieldLabel;

  @NonNull
  public final ImageView fieldLabelPlaceholder;

  @NonNull
  public final GalroTroTextView fieldValue;

  private SgTicketsCarouselExtendedItemFieldViewBinding(@NonNull View rootView,
      @NonNull Barrier barrierLabel, @NonNull GalroTroTextView fieldLabel,
      @NonNull ImageView fieldLabelPlaceholder, @NonNull GalroTroTextView fieldValue) {
    this.rootView = rootView;
    this.barrierLabel = barrierLabel;
    this.fieldLabel = fieldLabel;
    this.fieldLabelPlaceholder = fieldLabelPlaceholder;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemFieldViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this guard turns a null parent into an immediate
    // NullPointerException with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so there
    // is no attach flag or unattached form.
    inflater.inflate(R.layout.sg_tickets_carousel_extended_item_field_view, parent);
    // Binding parent means the children are searched for under the caller's container; parent
    // becomes the root returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemFieldViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run barrier_label, field_label, field_label_placeholder, field_value, and a null at
    // any step breaks out with id left on that view.
    missingId: {
      id = R.id.barrier_label;
      Barrier barrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabel == null) {
        break missingId;
      }

      id = R.id.field_label;
      GalroTroTextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.field_label_placeholder;
      ImageView fieldLabelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelPlaceholder == null) {
        break missingId;
      }

      id = R.id.field_value;
      GalroTroTextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      return new SgTicketsCarouselExtendedItemFieldViewBinding(rootView, barrierLabel, fieldLabel,
          fieldLabelPlaceholder, fieldValue);
    }
    // Reached only after a break, with id naming the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
