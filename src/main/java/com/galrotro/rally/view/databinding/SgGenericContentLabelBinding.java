/*
 * Binds the label layout, which, like the headline layout, needs only a GalroTroTextView with ID
 * text_value. inflate attaches it into a non-null parent and returns a binding rooted at that
 * parent.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericContentLabelBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroTextView textValue;

  private SgGenericContentLabelBinding(View rootView,
      GalroTroTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_label, parent);
    return bind(parent);
  }

  public static SgGenericContentLabelBinding bind(View rootView) {
    int id;
    missingId: {
      // If rootView has no descendant with this ID, the block is left and the exception below
      // names text_value.
      id = R.id.text_value;
      GalroTroTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new SgGenericContentLabelBinding(rootView, textValue);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
