/*
 * Binds a layout whose root is itself the negative button, exposing it both through getRoot and as
 * the negativeButton field. The inflate overloads end in bind, which does no id lookup at all.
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

public final class SgViewNegativeButtonBinding implements ViewBinding {
  @NonNull
  private final GalroTroButton rootView;

  @NonNull
  public final GalroTroButton negativeButton;

  private SgViewNegativeButtonBinding(@NonNull GalroTroButton rootView,
      @NonNull GalroTroButton negativeButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public GalroTroButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewNegativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewNegativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sg_view_negative_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewNegativeButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root rather than a child, so it is taken by casting the root instead of a
    // findChildViewById lookup, which searches children only; both fields therefore hold the same
    // object.
    GalroTroButton negativeButton = (GalroTroButton) rootView;

    return new SgViewNegativeButtonBinding((GalroTroButton) rootView, negativeButton);
  }
}
