/*
 * Binds mode_item, whose root is a single ImageView with no children to look up, so the binding
 * holds only that root. inflate creates the view detached, attaches it when asked, and passes it
 * to bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belravel.nba.mobileapp.R;

public final class ModeItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ModeItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the ImageView itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and produce a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new ModeItemBinding((ImageView) rootView);
  }
}
