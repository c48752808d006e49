/*
 * Binds the views of the sg_view_brand_actions_bar layout: four ImageView icons, four plain
 * background Views and a ConstraintLayout. inflate adds the layout's views into the given parent
 * and passes that parent to bind, which makes the parent the binding's root. bind finds nine
 * required children by id in a fixed order. It either returns a binding holding all of them or
 * throws, naming the first id that was missing.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;

public final class SgViewBrandActionsBarBinding implements ViewBinding {
  /**
   * Set to the view passed to bind; when called through inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageActionOne;

  @NonNull
  public final ImageView imageActionThree;

  @NonNull
  public final ImageView imageActionTwo;

  @NonNull
  public final ImageView imageNavigation;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final View viewIconBackgroundNavigation;

  @NonNull
  public final View viewIconBackgroundOne;

  @NonNull
  public final View viewIconBackgroundThree;

  @NonNull
  public final View viewIconBackgroundTwo;

  private SgViewBrandActionsBarBinding(@NonNull View rootView, @NonNull ImageView imageActionOne,
      @NonNull ImageView imageActionThree, @NonNull ImageView imageActionTwo,
      @NonNull ImageView imageNavigation, @NonNull ConstraintLayout navigationLayout,
      @NonNull View viewIconBackgroundNavigation, @NonNull View viewIconBackgroundOne,
      @NonNull View viewIconBackgroundThree, @NonNull View viewIconBackgroundTwo) {
    this.rootView = rootView;
    this.imageActionOne = imageActionOne;
    this.imageActionThree = imageActionThree;
    this.imageActionTwo = imageActionTwo;
    this.imageNavigation = imageNavigation;
    this.navigationLayout = navigationLayout;
    this.viewIconBackgroundNavigation = viewIconBackgroundNavigation;
    this.viewIconBackgroundOne = viewIconBackgroundOne;
    this.viewIconBackgroundThree = viewIconBackgroundThree;
    this.viewIconBackgroundTwo = viewIconBackgroundTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewBrandActionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since the layout must be added into it and the
    // parent then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is what lets bind find them as
    // its children.
    inflater.inflate(R.layout.sg_view_brand_actions_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewBrandActionsBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id first. A null result breaks out of this block, so the constructor is
    // skipped and the throw below reports the id of that lookup.
    missingId: {
      id = R.id.image_action_one;
      ImageView imageActionOne = ViewBindings.findChildViewById(rootView, id);
      if (imageActionOne == null) {
        break missingId;
      }

      id = R.id.image_action_three;
      ImageView imageActionThree = ViewBindings.findChildViewById(rootView, id);
      if (imageActionThree == null) {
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

      id = R.id.navigation_layout;
      // The generic lookup result is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException here instead of failing the null check.
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.view_icon_background_navigation;
      View viewIconBackgroundNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBackgroundNavigation == null) {
        break missingId;
      }

      id = R.id.view_icon_background_one;
      View viewIconBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBackgroundOne == null) {
        break missingId;
      }

      id = R.id.view_icon_background_three;
      View viewIconBackgroundThree = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBackgroundThree == null) {
        break missingId;
      }

      id = R.id.view_icon_background_two;
      View viewIconBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBackgroundTwo == null) {
        break missingId;
      }

      // Reachable only when all nine views were found, so none of the @NonNull fields is null.
      return new SgViewBrandActionsBarBinding(rootView, imageActionOne, imageActionThree,
          imageActionTwo, imageNavigation, navigationLayout, viewIconBackgroundNavigation,
          viewIconBackgroundOne, viewIconBackgroundThree, viewIconBackgroundTwo);
    }
    // Example: with image_action_three absent, the first lookup succeeds and the second breaks out
    // with id equal to R.id.image_action_three. The message names that resource, and the remaining
    // seven ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
