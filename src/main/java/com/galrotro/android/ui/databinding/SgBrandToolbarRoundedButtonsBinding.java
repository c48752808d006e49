/*
 * Binds the rounded-button toolbar layout, which is inflated directly into a parent the caller
 * supplies. It exposes two constraint barriers around the title, navigation and action icons with
 * the card views that hold them, a navigation container, and title and subtitle text. inflate
 * attaches the views to the parent and then runs bind on it. bind resolves all nine views in a
 * fixed order and throws on the first one absent. The binding's root is the caller's parent, not a
 * view created here.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgBrandToolbarRoundedButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barriers are constraint helpers rather than visible widgets, yet bind requires them like any
   * other child. Dropping one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierTitleEnd;

  @NonNull
  public final Barrier barrierTitleStart;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imageNavigation;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final GalroTroTextView textSubtitle;

  @NonNull
  public final GalroTroTextView textTitle;

  @NonNull
  public final CardView viewAction;

  @NonNull
  public final CardView viewNavigation;

  private SgBrandToolbarRoundedButtonsBinding(@NonNull View rootView,
      @NonNull Barrier barrierTitleEnd, @NonNull Barrier barrierTitleStart,
      @NonNull ImageView imageAction, @NonNull ImageView imageNavigation,
      @NonNull ConstraintLayout navigationLayout, @NonNull GalroTroTextView textSubtitle,
      @NonNull GalroTroTextView textTitle, @NonNull CardView viewAction,
      @NonNull CardView viewNavigation) {
    this.rootView = rootView;
    this.barrierTitleEnd = barrierTitleEnd;
    this.barrierTitleStart = barrierTitleStart;
    this.imageAction = imageAction;
    this.imageNavigation = imageNavigation;
    this.navigationLayout = navigationLayout;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.viewAction = viewAction;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgBrandToolbarRoundedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are placed straight into it. A null parent
    // fails here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_brand_toolbar_rounded_buttons, parent);
    // The inflater attached the views under parent, so binding against parent finds them.
    return bind(parent);
  }

  /**
   * Runs nine lookups in declaration order. If view_action is missing, the seven lookups before it
   * succeed and the exception names view_action, even when view_navigation is also missing. Each
   * result is cast to its declared type on assignment, so an id attached to a different view class
   * throws ClassCastException instead.
   */
  @NonNull
  public static SgBrandToolbarRoundedButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barrier_title_end;
      Barrier barrierTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleEnd == null) {
        break missingId;
      }

      id = R.id.barrier_title_start;
      Barrier barrierTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleStart == null) {
        break missingId;
      }

      id = R.id.image_action;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.image_navigation;
      ImageView imageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imageNavigation == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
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

      id = R.id.view_action;
      CardView viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      CardView viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      return new SgBrandToolbarRoundedButtonsBinding(rootView, barrierTitleEnd, barrierTitleStart,
          imageAction, imageNavigation, navigationLayout, textSubtitle, textTitle, viewAction,
          viewNavigation);
    }
    // Reached only through a break, at which point id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
