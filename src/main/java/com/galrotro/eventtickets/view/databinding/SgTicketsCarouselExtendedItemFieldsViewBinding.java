/*
 * Holds typed references to the barrier, the four field views and the vertical guideline of the
 * extended-item fields layout. inflate adds that layout's contents straight into the caller's
 * parent and then hands the parent to bind, so the parent itself becomes the root. bind can also
 * be used alone on a view tree that already contains these children. Every lookup must succeed or
 * bind throws, so an instance never holds a null view.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.carousel.CarouselExtendedItemFieldView;

public final class SgTicketsCarouselExtendedItemFieldsViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view bind received; all six child views are found
   * under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final CarouselExtendedItemFieldView field1;

  @NonNull
  public final CarouselExtendedItemFieldView field2;

  @NonNull
  public final CarouselExtendedItemFieldView field3;

  @NonNull
  public final CarouselExtendedItemFieldView field4;

  @NonNull
  public final Guideline guidelineVertical;

  private SgTicketsCarouselExtendedItemFieldsViewBinding(@NonNull View rootView,
      @NonNull Barrier barrierHorizontal, @NonNull CarouselExtendedItemFieldView field1,
      @NonNull CarouselExtendedItemFieldView field2,
      @NonNull CarouselExtendedItemFieldView field3,
      @NonNull CarouselExtendedItemFieldView field4, @NonNull Guideline guidelineVertical) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.guidelineVertical = guidelineVertical;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemFieldsViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, because the layout's children are
    // added directly into it and it then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_tickets_carousel_extended_item_fields_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemFieldsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id holding the
    // first missing view, checked in the order barrier, fields 1 to 4, guideline.
    missingId: {
      id = R.id.barrier_horizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.field_1;
      CarouselExtendedItemFieldView field1 = ViewBindings.findChildViewById(rootView, id);
      if (field1 == null) {
        break missingId;
      }

      id = R.id.field_2;
      CarouselExtendedItemFieldView field2 = ViewBindings.findChildViewById(rootView, id);
      if (field2 == null) {
        break missingId;
      }

      id = R.id.field_3;
      CarouselExtendedItemFieldView field3 = ViewBindings.findChildViewById(rootView, id);
      if (field3 == null) {
        break missingId;
      }

      id = R.id.field_4;
      CarouselExtendedItemFieldView field4 = ViewBindings.findChildViewById(rootView, id);
      if (field4 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      return new SgTicketsCarouselExtendedItemFieldsViewBinding(rootView, barrierHorizontal, field1,
          field2, field3, field4, guidelineVertical);
    }
    // The id is turned into its resource name only on this failure path, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
