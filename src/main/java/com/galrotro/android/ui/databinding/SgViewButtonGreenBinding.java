/*
 * Binds the sg_view_button_green layout, a single GalroTroButton that is also the root; inflate
 * builds it, and bind null-checks it and casts it.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;

public final class SgViewButtonGreenBinding implements ViewBinding {
  @NonNull
  private final GalroTroButton rootView;

  private SgViewButtonGreenBinding(@NonNull GalroTroButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GalroTroButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewButtonGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewButtonGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only shapes layout parameters, and addView
    // below attaches, requiring a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_button_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewButtonGreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a GalroTroButton.
    return new SgViewButtonGreenBinding((GalroTroButton) rootView);
  }
}
