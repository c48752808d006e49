/*
 * Gives typed access to the primary, secondary and tertiary header views and the vertical
 * guideline of the extended-item headers layout. inflate places the layout's children into the
 * supplied parent and then calls bind on that parent, so getRoot returns the caller's own view
 * group. bind checks the four ids in a fixed order and throws on the first one it cannot find.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.carousel.CarouselExtendedItemHeaderView;

public final class SgTicketsCarouselExtendedItemHeadersViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * guidelineVertical is looked up first in bind, so when several views are missing, its absence
   * is the one reported.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final CarouselExtendedItemHeaderView labelPrimary;

  @NonNull
  public final CarouselExtendedItemHeaderView labelSecondary;

  @NonNull
  public final CarouselExtendedItemHeaderView labelTertiary;

  private SgTicketsCarouselExtendedItemHeadersViewBinding(@NonNull View rootView,
      @NonNull Guideline guidelineVertical, @NonNull CarouselExtendedItemHeaderView labelPrimary,
      @NonNull CarouselExtendedItemHeaderView labelSecondary,
      @NonNull CarouselExtendedItemHeaderView labelTertiary) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemHeadersViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent must not be null: it receives the inflated children and becomes the root passed
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_tickets_carousel_extended_item_headers_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemHeadersViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.label_primary;
      CarouselExtendedItemHeaderView labelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = R.id.label_secondary;
      CarouselExtendedItemHeaderView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = R.id.label_tertiary;
      CarouselExtendedItemHeaderView labelTertiary = ViewBindings.findChildViewById(rootView, id);
      if (labelTertiary == null) {
        break missingId;
      }

      return new SgTicketsCarouselExtendedItemHeadersViewBinding(rootView, guidelineVertical,
          labelPrimary, labelSecondary, labelTertiary);
    }
    // Reached only through a break, with id holding the missing view's id. For example, it holds
    // R.id.label_secondary when the guideline and primary label were found but the secondary was
    // not, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
