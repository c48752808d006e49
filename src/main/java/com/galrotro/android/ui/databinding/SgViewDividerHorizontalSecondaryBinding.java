/*
 * Wraps the secondary horizontal divider layout, which has no child views to look up, so the
 * binding holds only its root view. Both inflate overloads end in bind, and callers can also pass
 * an existing view straight to bind.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.ui.R;

public final class SgViewDividerHorizontalSecondaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SgViewDividerHorizontalSecondaryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewDividerHorizontalSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewDividerHorizontalSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout parameters
    // for the root without adding it yet; it is added below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_view_divider_horizontal_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewDividerHorizontalSecondaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SgViewDividerHorizontalSecondaryBinding(rootView);
  }
}
