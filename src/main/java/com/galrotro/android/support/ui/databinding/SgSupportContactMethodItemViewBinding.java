/*
 * Holds a typed reference to the GalroTroButton of sg_support_contact_method_item_view. inflate
 * adds the layout's views directly into the caller's parent and binds that parent, so getRoot
 * returns the parent rather than a separate root.
 */
package com.galrotro.android.support.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.support.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;

public final class SgSupportContactMethodItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroButton buttonAction;

  private SgSupportContactMethodItemViewBinding(@NonNull View rootView,
      @NonNull GalroTroButton buttonAction) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgSupportContactMethodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted, since it both receives the inflated views and becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value, which is parent itself, is not needed here.
    inflater.inflate(R.layout.sg_support_contact_method_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgSupportContactMethodItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no descendant of rootView has button_action, the block is left and the exception
      // message names button_action.
      id = R.id.button_action;
      GalroTroButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      return new SgSupportContactMethodItemViewBinding(rootView, buttonAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
