/*
 * Binds the sge_oauth_activity layout, whose root is a FrameLayout with no bound children. The
 * inflate overloads create the view and hand it to bind, which checks it for null and casts it, so
 * the layout's root must stay a FrameLayout.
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

public final class SgeOauthActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SgeOauthActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeOauthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeOauthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so it happens only when attachToParent is true;
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.sge_oauth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeOauthActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SgeOauthActivityBinding((FrameLayout) rootView);
  }
}
