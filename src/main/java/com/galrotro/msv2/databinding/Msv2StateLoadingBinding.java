/*
 * View binding for the msv2_state_loading layout, whose root is a ProgressBar exposed both by
 * getRoot and as msv2StateLoading. Either inflate overload inflates the layout and passes the root
 * to bind, which checks it is non-null and casts it.
 */
package com.galrotro.msv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.msv2.R;

public final class Msv2StateLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar msv2StateLoading;

  private Msv2StateLoadingBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar msv2StateLoading) {
    this.rootView = rootView;
    this.msv2StateLoading = msv2StateLoading;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static Msv2StateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Msv2StateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens afterwards and only on
    // request, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.msv2_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Msv2StateLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar fails here with a ClassCastException.
    ProgressBar msv2StateLoading = (ProgressBar) rootView;

    return new Msv2StateLoadingBinding((ProgressBar) rootView, msv2StateLoading);
  }
}
