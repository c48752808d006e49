/*
 * Wraps the divider view layout, whose root is a FrameLayout, and exposes no child views, so the
 * binding only carries its root. Both inflate methods create a new root and hand it to bind, which
 * casts it.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.ui.R;

public final class SgEpoxyDividerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SgEpoxyDividerViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgEpoxyDividerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgEpoxyDividerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the attach is left to addView. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_epoxy_divider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgEpoxyDividerViewBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-FrameLayout root makes this cast throw ClassCastException.
    return new SgEpoxyDividerViewBinding((FrameLayout) rootView);
  }
}
