/*
 * Binds a layout holding two GalroTroButton views. inflate adds the layout's views to a given
 * parent and then calls bind on that parent, while bind alone wraps a view tree inflated
 * elsewhere. The binding keeps the root and direct references to both buttons.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.rally.view.R;

public final class SgGenericContentAuxiliaryButtonBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroButton button1;

  public final GalroTroButton button2;

  private SgGenericContentAuxiliaryButtonBinding(View rootView,
      GalroTroButton button1, GalroTroButton button2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentAuxiliaryButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is attached into it and the parent itself becomes
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_auxiliary_button, parent);
    return bind(parent);
  }

  public static SgGenericContentAuxiliaryButtonBinding bind(View rootView) {
    int id;
    // Lookups run in order, and any miss breaks out with id still holding the ID being sought;
    // with button1 found but button2 absent, the message names button2.
    missingId: {
      id = R.id.button1;
      GalroTroButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      GalroTroButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      return new SgGenericContentAuxiliaryButtonBinding(rootView, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
