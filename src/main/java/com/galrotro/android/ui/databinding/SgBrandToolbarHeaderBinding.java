/*
 * Binds the brand toolbar header layout: a navigation icon, two action icons, title and subtitle
 * text, and a divider, all inflated directly into a parent the caller supplies. inflate attaches
 * the views to that parent and then calls bind on it. bind resolves all six views in one pass and
 * throws on the first one it cannot find. The resulting binding's root is the caller's parent, so
 * getRoot returns a view the caller already owns.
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
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgBrandToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imageActionTwo;

  @NonNull
  public final ImageView imageNavigation;

  @NonNull
  public final GalroTroTextView textSubtitle;

  @NonNull
  public final GalroTroTextView textTitle;

  @NonNull
  public final View viewDivider;

  private SgBrandToolbarHeaderBinding(@NonNull View rootView, @NonNull ImageView imageAction,
      @NonNull ImageView imageActionTwo, @NonNull ImageView imageNavigation,
      @NonNull GalroTroTextView textSubtitle, @NonNull GalroTroTextView textTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.imageActionTwo = imageActionTwo;
    this.imageNavigation = imageNavigation;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgBrandToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are merged into parent, so a null parent is rejected up front with its parameter
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_brand_toolbar_header, parent);
    // bind searches the parent because the inflater added the header's views beneath it and
    // returned no separate root.
    return bind(parent);
  }

  /**
   * Checks the ids in declaration order and stops at the first one missing. If image_action_two
   * and text_title are both absent, only image_action_two is named. A view whose id matches but
   * whose class differs from the declared type fails with ClassCastException at the assignment,
   * not with the missing-view message.
   */
  @NonNull
  public static SgBrandToolbarHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_action;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.image_action_two;
      ImageView imageActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageActionTwo == null) {
        break missingId;
      }

      id = R.id.image_navigation;
      ImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      GalroTroTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      GalroTroTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The divider is typed as a plain View, so whatever view class carries view_divider passes
      // the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new SgBrandToolbarHeaderBinding(rootView, imageAction, imageActionTwo, imageNavigation,
          textSubtitle, textTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
