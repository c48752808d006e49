/*
 * Binds a horizontal divider layout whose root can be any View type, so bind only null-checks the
 * view it is given and wraps it without a cast or child lookups.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.history.R;

public final class SgViewDividerHorizontalSecondaryHistoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SgViewDividerHorizontalSecondaryHistoryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewDividerHorizontalSecondaryHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewDividerHorizontalSecondaryHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the divider itself, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_divider_horizontal_secondary_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewDividerHorizontalSecondaryHistoryBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. Since the root is kept as a plain View, no
    // layout change to its type can make bind throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SgViewDividerHorizontalSecondaryHistoryBinding(rootView);
  }
}
