/*
 * Wraps the sg_view_auth_error layout, whose root is a single GalroTroTextView, in a binding;
 * inflate creates the view, and bind checks it and casts it.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewAuthErrorBinding implements ViewBinding {
  @NonNull
  private final GalroTroTextView rootView;

  /**
   * Refers to the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final GalroTroTextView error;

  private SgViewAuthErrorBinding(@NonNull GalroTroTextView rootView,
      @NonNull GalroTroTextView error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public GalroTroTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, supplies only layout parameters.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewAuthErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a GalroTroTextView.
    GalroTroTextView error = (GalroTroTextView) rootView;

    return new SgViewAuthErrorBinding((GalroTroTextView) rootView, error);
  }
}
