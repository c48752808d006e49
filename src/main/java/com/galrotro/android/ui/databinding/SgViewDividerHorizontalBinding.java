/*
 * Binds the sg_view_divider_horizontal layout, whose root is a plain View with no bound children;
 * inflate creates it, and bind wraps it without any cast.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.ui.R;

public final class SgViewDividerHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SgViewDividerHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the layout file are not
    // applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewDividerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView below attaches when asked, and in that case it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sg_view_divider_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewDividerHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SgViewDividerHorizontalBinding(rootView);
  }
}
