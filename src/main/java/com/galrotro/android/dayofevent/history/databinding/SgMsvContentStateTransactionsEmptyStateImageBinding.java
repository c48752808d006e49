/*
 * Binds the transactions empty-state image layout. It holds only its FrameLayout root and no child
 * views, so bind just null-checks and casts the view it is given.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.history.R;

public final class SgMsvContentStateTransactionsEmptyStateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SgMsvContentStateTransactionsEmptyStateImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvContentStateTransactionsEmptyStateImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateTransactionsEmptyStateImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns the layout root. Adding it manually
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_msv_content_state_transactions_empty_state_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateTransactionsEmptyStateImageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout. There are no
    // children to look up.
    return new SgMsvContentStateTransactionsEmptyStateImageBinding((FrameLayout) rootView);
  }
}
