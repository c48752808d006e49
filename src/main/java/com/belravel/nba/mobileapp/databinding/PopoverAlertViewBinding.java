/*
 * Binds the popover alert layout, whose only bound view is its FrameLayout root. Since no child is
 * looked up, bind just checks for null and casts, and both inflate methods end there.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.belravel.nba.mobileapp.R;
import java.lang.NullPointerException;
import java.lang.Override;

public final class PopoverAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopoverAlertViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popover_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverAlertViewBinding bind(@NonNull View rootView) {
    // The parameter is only annotated, not enforced, so a null from a Java caller is caught here
    // and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new PopoverAlertViewBinding((FrameLayout) rootView);
  }
}
