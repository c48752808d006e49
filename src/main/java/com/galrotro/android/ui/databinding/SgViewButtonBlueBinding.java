/*
 * Binds the sg_view_button_blue layout, whose root is a single GalroTroButton, and exposes that
 * button both as the root and as positiveButton; inflate creates the view and bind validates it.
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

public final class SgViewButtonBlueBinding implements ViewBinding {
  @NonNull
  private final GalroTroButton rootView;

  /**
   * Same object as rootView, because the layout consists of this one button.
   */
  @NonNull
  public final GalroTroButton positiveButton;

  private SgViewButtonBlueBinding(@NonNull GalroTroButton rootView,
      @NonNull GalroTroButton positiveButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public GalroTroButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewButtonBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewButtonBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout parameters. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_button_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewButtonBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a GalroTroButton.
    GalroTroButton positiveButton = (GalroTroButton) rootView;

    return new SgViewButtonBlueBinding((GalroTroButton) rootView, positiveButton);
  }
}
