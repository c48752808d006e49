/*
 * Binds the views of the sg_my_tickets_fragment layout to typed public fields, so callers reach
 * the app bar, header, swipe-refresh, multi-state view, recycler and toast without repeated
 * lookups. Both inflate overloads pass the inflated root to bind. bind checks each required id in
 * a fixed order, then either builds an instance with every field set or throws naming the first id
 * it could not find. The layout's root must itself be a CoordinatorLayout, because bind casts it
 * and reuses it as one of the fields.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView;
import com.galrotro.android.ui.widgets.HalfOutlineAppBarLayout;
import com.galrotro.android.ui.widgets.RateLimitedSwipeRefreshLayout;
import com.galrotro.msv2.MultiStateViewV2;
import com.galrotro.mytickets.view.R;

public final class SgMyTicketsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HalfOutlineAppBarLayout layoutAppBar;

  /**
   * This is the same object as rootView: bind casts the root and stores it here, so it is never
   * looked up by id.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final CoordinatorLayout layoutCoordinatorInner;

  @NonNull
  public final MultiStateViewV2 multiStateView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SgComposeView successErrorToast;

  @NonNull
  public final RateLimitedSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BrandToolbarHeaderView ticketsHeaderView;

  private SgMyTicketsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HalfOutlineAppBarLayout layoutAppBar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull CoordinatorLayout layoutCoordinatorInner, @NonNull MultiStateViewV2 multiStateView,
      @NonNull RecyclerView recycler, @NonNull SgComposeView successErrorToast,
      @NonNull RateLimitedSwipeRefreshLayout swipeRefresh,
      @NonNull BrandToolbarHeaderView ticketsHeaderView) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutCoordinatorInner = layoutCoordinatorInner;
    this.multiStateView = multiStateView;
    this.recycler = recycler;
    this.successErrorToast = successErrorToast;
    this.swipeRefresh = swipeRefresh;
    this.ticketsHeaderView = ticketsHeaderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMyTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMyTicketsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so parent, when given,
    // only supplies layout params. If attachToParent is true while parent is null, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.sg_my_tickets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMyTicketsFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the error.
    int id;
    // Each lookup assigns id before searching, and any miss breaks out of this labelled block to
    // the error path below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.layout_app_bar;
      HalfOutlineAppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // The root view is cast rather than searched for. A root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_coordinator_inner;
      CoordinatorLayout layoutCoordinatorInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinatorInner == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateViewV2 multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.success_error_toast;
      SgComposeView successErrorToast = ViewBindings.findChildViewById(rootView, id);
      if (successErrorToast == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      RateLimitedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tickets_header_view;
      BrandToolbarHeaderView ticketsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsHeaderView == null) {
        break missingId;
      }

      return new SgMyTicketsFragmentBinding((CoordinatorLayout) rootView, layoutAppBar,
          layoutCoordinator, layoutCoordinatorInner, multiStateView, recycler, successErrorToast,
          swipeRefresh, ticketsHeaderView);
    }
    // Turns the last id tried into its resource name. For example, a layout without the recycler
    // stops at that lookup, so the message names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
