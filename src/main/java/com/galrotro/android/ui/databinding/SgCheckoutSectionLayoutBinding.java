/*
 * Binds the checkout section layout, which is inflated straight into a parent the caller supplies.
 * It exposes a drop-down image, an icon image and a width-limited linear container. inflate
 * attaches the views to the parent and then binds against the parent, so getRoot returns the
 * caller's own view. bind resolves the three views in order and throws on the first one missing.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.MaxWidthLinearLayout;

public final class SgCheckoutSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageDropDown;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Typed as the project's MaxWidthLinearLayout. A plain layout with the layout_container id would
   * fail the cast on assignment in bind.
   */
  @NonNull
  public final MaxWidthLinearLayout layoutContainer;

  private SgCheckoutSectionLayoutBinding(@NonNull View rootView,
      @NonNull ImageView imageDropDown, @NonNull ImageView imageIcon,
      @NonNull MaxWidthLinearLayout layoutContainer) {
    this.rootView = rootView;
    this.imageDropDown = imageDropDown;
    this.imageIcon = imageIcon;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgCheckoutSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to parent, so a parent must exist. Null is rejected
    // here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_checkout_section_layout, parent);
    // parent already holds the inflated views, so it serves as the binding's root.
    return bind(parent);
  }

  /**
   * Looks up image_drop_down, image_icon and layout_container among rootView's descendants in that
   * order. For example, if image_icon is absent, the exception names image_icon and
   * layout_container is never searched.
   */
  @NonNull
  public static SgCheckoutSectionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_drop_down;
      ImageView imageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDropDown == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      MaxWidthLinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new SgCheckoutSectionLayoutBinding(rootView, imageDropDown, imageIcon,
          layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
