/*
 * Wraps the sg_item_spinner_drop_down layout, whose root is itself the text view. No child lookups
 * are done, so bind can fail only on a null root or a root of the wrong type.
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

/**
 * Binding whose layout is a single GalroTroTextView, so rootView and textItem are the same view.
 */
public final class SgItemSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final GalroTroTextView rootView;

  @NonNull
  public final GalroTroTextView textItem;

  private SgItemSpinnerDropDownBinding(@NonNull GalroTroTextView rootView,
      @NonNull GalroTroTextView textItem) {
    this.rootView = rootView;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public GalroTroTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the text view itself, not the
    // parent.
    View root = inflater.inflate(R.layout.sg_item_spinner_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgItemSpinnerDropDownBinding bind(@NonNull View rootView) {
    // This is the only failure path with a fixed message: a null root gives a NullPointerException
    // carrying "rootView" instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or supplied root is not a
    // GalroTroTextView.
    GalroTroTextView textItem = (GalroTroTextView) rootView;

    return new SgItemSpinnerDropDownBinding((GalroTroTextView) rootView, textItem);
  }
}
