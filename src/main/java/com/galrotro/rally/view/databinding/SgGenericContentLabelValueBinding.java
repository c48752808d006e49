/*
 * Binds a label and value pair of two GalroTroTextView views. inflate attaches the layout into a
 * non-null parent and binds that parent. bind looks up text_label before text_value and fails on
 * the first one absent.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericContentLabelValueBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroTextView textLabel;

  public final GalroTroTextView textValue;

  private SgGenericContentLabelValueBinding(View rootView,
      GalroTroTextView textLabel, GalroTroTextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentLabelValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the parent holds the inflated children, so bind(parent) searches the
    // parent's subtree.
    inflater.inflate(R.layout.sg_generic_content_label_value, parent);
    return bind(parent);
  }

  public static SgGenericContentLabelValueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_label;
      GalroTroTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value;
      GalroTroTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither public field is ever null.
      return new SgGenericContentLabelValueBinding(rootView, textLabel, textValue);
    }
    // Example: with text_label present and text_value absent, id was last set to text_value, so
    // the message names text_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
