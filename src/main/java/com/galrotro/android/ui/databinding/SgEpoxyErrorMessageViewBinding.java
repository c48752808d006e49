/*
 * Gives typed access to the text view in the error message layout, whose views are inflated
 * directly into a parent the caller supplies. inflate attaches the views to that parent and then
 * binds against the parent, so getRoot returns the caller's own view.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgEpoxyErrorMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds a GalroTroTextView found by the error_layout id. A view of another class with that id
   * fails the cast in bind.
   */
  @NonNull
  public final GalroTroTextView errorLayout;

  private SgEpoxyErrorMessageViewBinding(@NonNull View rootView,
      @NonNull GalroTroTextView errorLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgEpoxyErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are merged into parent, so a parent is required. Null is rejected here
    // with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_epoxy_error_message_view, parent);
    // parent now contains the inflated text view, so bind can search it directly.
    return bind(parent);
  }

  /**
   * Accepts any view with error_layout among its descendants. When that id is missing, the
   * exception carries its resource name.
   */
  @NonNull
  public static SgEpoxyErrorMessageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.error_layout;
      GalroTroTextView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      return new SgEpoxyErrorMessageViewBinding(rootView, errorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
