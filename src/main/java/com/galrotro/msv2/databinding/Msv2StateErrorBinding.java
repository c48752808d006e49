/*
 * View binding for the msv2_state_error layout, whose root is itself an ImageView, so the root and
 * the single exposed field refer to one view. Either inflate overload creates the layout through
 * the given inflater and hands it to bind, which checks it is non-null, casts it and wraps it.
 */
package com.galrotro.msv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.msv2.R;

public final class Msv2StateErrorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView msv2StateError;

  private Msv2StateErrorBinding(@NonNull ImageView rootView, @NonNull ImageView msv2StateError) {
    this.rootView = rootView;
    this.msv2StateError = msv2StateError;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Msv2StateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Msv2StateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.msv2_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Msv2StateErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView msv2StateError = (ImageView) rootView;

    return new Msv2StateErrorBinding((ImageView) rootView, msv2StateError);
  }
}
