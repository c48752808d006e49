/*
 * Binds the sge_view_transactions_menu layout, a single FrameLayout with no bound children. The
 * inflate overloads create it and pass it to bind, which only checks for null and casts, so the
 * layout's root must remain a FrameLayout or bind throws ClassCastException.
 */
package com.galrotro.android.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.sdk.ui.R;

public final class SgeViewTransactionsMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SgeViewTransactionsMenuBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeViewTransactionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeViewTransactionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the inflater use the parent's layout params, while
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.sge_view_transactions_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeViewTransactionsMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SgeViewTransactionsMenuBinding((FrameLayout) rootView);
  }
}
