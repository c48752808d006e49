/*
 * Ties the views of the ticket screenshot fragment layout to typed fields. inflate builds the
 * layout and hands the root to bind. bind looks up each child by id and stops at the first one
 * that is missing, throwing with that id's resource name; otherwise it returns one binding holding
 * the root and all the children. The root serves as both rootView and layoutCoordinator, so both
 * fields hold the same CoordinatorLayout.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meetme.android.multistateview.MultiStateView;
import com.galrotro.android.dayofevent.ticketscreenshot.R;
import com.galrotro.android.ui.view.DotPagerIndicatorView;

public final class SgEventTicketsScreenshotFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final DotPagerIndicatorView pagerIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewIconBackgroundNavigation;

  private SgEventTicketsScreenshotFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout backButton,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull MultiStateView multiStateView,
      @NonNull ViewPager pager, @NonNull DotPagerIndicatorView pagerIndicator,
      @NonNull Toolbar toolbar, @NonNull View viewIconBackgroundNavigation) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backButton = backButton;
    this.layoutCoordinator = layoutCoordinator;
    this.multiStateView = multiStateView;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.toolbar = toolbar;
    this.viewIconBackgroundNavigation = viewIconBackgroundNavigation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgEventTicketsScreenshotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgEventTicketsScreenshotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build layout params for the
    // root, and attaching is done by hand below. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sg_event_tickets_screenshot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static SgEventTicketsScreenshotFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order, so when several views are absent only the first one, starting
      // with arrow, is named in the error.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root itself is the coordinator, so it is cast rather than looked up. A root that is
      // not a CoordinatorLayout throws ClassCastException here, before the remaining children are
      // checked.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      DotPagerIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_icon_background_navigation;
      View viewIconBackgroundNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewIconBackgroundNavigation == null) {
        break missingId;
      }

      return new SgEventTicketsScreenshotFragmentBinding((CoordinatorLayout) rootView, arrow,
          backButton, layoutCoordinator, multiStateView, pager, pagerIndicator, toolbar,
          viewIconBackgroundNavigation);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, an absent
    // pager yields a message ending in the pager id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
