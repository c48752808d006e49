/*
 * Wraps the view_support_loading layout, whose root is a FrameLayout. The binding references no
 * child views, so it exposes only getRoot. inflate builds the tree, and bind just checks and casts
 * the root.
 */
package com.galrotro.android.support.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.support.ui.R;

public final class ViewSupportLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSupportLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupportLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupportLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_support_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupportLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSupportLoadingBinding((FrameLayout) rootView);
  }
}
