/*
 * Wraps a layout with a single GalroTroButton. inflate attaches the layout to the parent and then
 * binds that parent, so the parent is the returned root.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.rally.view.R;

public final class SgGenericContentButtonBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroButton button;

  private SgGenericContentButtonBinding(View rootView, GalroTroButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails before any inflation, since there would be nothing to attach the views
    // to or to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_button, parent);
    return bind(parent);
  }

  public static SgGenericContentButtonBinding bind(View rootView) {
    int id;
    missingId: {
      // Only one view is required, so the error path can only ever report the button ID.
      id = R.id.button;
      GalroTroButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new SgGenericContentButtonBinding(rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
