/*
 * Wraps the payouts fragment layout, whose root is an InterceptingCoordinatorLayout holding a
 * child fragment container and a progress bar with its own container. inflate produces the tree
 * and defers to bind, which checks the three looked-up children in order and fails with the first
 * missing id's name. The coordinator layout field is not looked up: it is the root view itself.
 */
package com.galrotro.android.payoutmethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.payoutmethods.R;
import com.galrotro.android.ui.view.InterceptingCoordinatorLayout;
import com.galrotro.android.ui.view.GalroTroProgressBar;

public final class SgFragmentPayoutsBinding implements ViewBinding {
  @NonNull
  private final InterceptingCoordinatorLayout rootView;

  @NonNull
  public final FrameLayout childFragmentRoot;

  /**
   * Holds the same object that getRoot returns, since bind assigns the root to it.
   */
  @NonNull
  public final InterceptingCoordinatorLayout coordinatorLayout;

  @NonNull
  public final GalroTroProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  private SgFragmentPayoutsBinding(@NonNull InterceptingCoordinatorLayout rootView,
      @NonNull FrameLayout childFragmentRoot,
      @NonNull InterceptingCoordinatorLayout coordinatorLayout,
      @NonNull GalroTroProgressBar progressBar, @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.childFragmentRoot = childFragmentRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public InterceptingCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentPayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentPayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given attachToRoot false so it returns the inflated root for bind instead of the
    // parent; with attachToParent true the parent is required non-null for addView.
    View root = inflater.inflate(R.layout.sg_fragment_payouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgFragmentPayoutsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.child_fragment_root;
      FrameLayout childFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentRoot == null) {
        break missingId;
      }

      // The coordinator layout is the root itself, so it is cast rather than searched for among
      // the children; a root of another type throws ClassCastException here, before the progress
      // bar lookups run.
      InterceptingCoordinatorLayout coordinatorLayout = (InterceptingCoordinatorLayout) rootView;

      id = R.id.progress_bar;
      GalroTroProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      return new SgFragmentPayoutsBinding((InterceptingCoordinatorLayout) rootView,
          childFragmentRoot, coordinatorLayout, progressBar, progressBarContainer);
    }
    // id holds whichever lookup returned null, because each assignment precedes its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
