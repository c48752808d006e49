/*
 * Gives typed access to the BrandToolbar in the brand app bar layout, whose views are inflated
 * straight into a parent the caller supplies. inflate adds the layout to that parent and then
 * binds against the parent itself, so the parent becomes the binding's root.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.BrandToolbar;

public final class SgBrandAppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrandToolbar toolbar;

  private SgBrandAppBarBinding(@NonNull View rootView, @NonNull BrandToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgBrandAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go directly into parent, so no parentless variant exists. A null parent
    // is rejected here, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_brand_app_bar, parent);
    // inflate(int, ViewGroup) attaches to a non-null parent, so the toolbar is now a descendant of
    // parent and bind can find it from there.
    return bind(parent);
  }

  @NonNull
  public static SgBrandAppBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      BrandToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SgBrandAppBarBinding(rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
