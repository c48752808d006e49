/*
 * Wraps the ambiguous-section dialog layout, whose root is a LinearLayout, and binds no child
 * views, so the binding carries only its root. Both inflate methods create a new root and pass it
 * to bind, which simply casts it.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.ui.R;

public final class SgDialogAmbiguousSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SgDialogAmbiguousSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgDialogAmbiguousSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgDialogAmbiguousSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater size layout params for parent,
    // while addView performs the attach. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_dialog_ambiguous_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgDialogAmbiguousSectionBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new SgDialogAmbiguousSectionBinding((LinearLayout) rootView);
  }
}
