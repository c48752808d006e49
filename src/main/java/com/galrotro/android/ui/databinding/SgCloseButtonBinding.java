/*
 * Gives typed access to the single ImageView of the close-button layout, whose views are inflated
 * directly into a parent the caller supplies. inflate fills the parent and then binds against it,
 * so the binding's root is that parent.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;

public final class SgCloseButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView xButton;

  private SgCloseButtonBinding(@NonNull View rootView, @NonNull ImageView xButton) {
    this.rootView = rootView;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The image is added straight into parent, so a parent is required. Null fails here with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_close_button, parent);
    // Binding against parent finds the image because the inflater attached it under parent.
    return bind(parent);
  }

  /**
   * Succeeds for any view containing x_button among its descendants. Otherwise the exception names
   * x_button.
   */
  @NonNull
  public static SgCloseButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.x_button;
      ImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      return new SgCloseButtonBinding(rootView, xButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
