/*
 * Gives typed access to the title text view of the brand toolbar layout, whose views are inflated
 * directly into a parent the caller supplies. inflate fills that parent and then binds against it,
 * so the parent, not a new view, is what getRoot returns.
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

public final class SgBrandToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textToolbarTitle;

  private SgBrandToolbarBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textToolbarTitle) {
    this.rootView = rootView;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgBrandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it rather than under a root
    // of their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_brand_toolbar, parent);
    // Binding against parent works because the inflater has already attached the title view
    // beneath it.
    return bind(parent);
  }

  /**
   * Accepts any view that has text_toolbar_title somewhere among its descendants. When that id is
   * absent, the exception names it.
   */
  @NonNull
  public static SgBrandToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.text_toolbar_title;
      GalroTroTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      return new SgBrandToolbarBinding(rootView, textToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
