/*
 * Keeps the label and value text views of the sg_generic_content_line_item_total layout as fields.
 * inflate attaches that layout's views to the caller's parent and binds on the parent, and bind
 * also works on any view tree that already contains both IDs. Construction happens only after both
 * views are found, so a returned binding never has an empty field.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericContentLineItemTotalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textLabel;

  @NonNull
  public final GalroTroTextView textValue;

  private SgGenericContentLineItemTotalBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textLabel, @NonNull GalroTroTextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgGenericContentLineItemTotalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check fails at once for a Java caller that passes null despite the annotation, and the
    // message names parent instead of the failure surfacing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_line_item_total, parent);
    return bind(parent);
  }

  @NonNull
  public static SgGenericContentLineItemTotalBinding bind(@NonNull View rootView) {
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

      return new SgGenericContentLineItemTotalBinding(rootView, textLabel, textValue);
    }
    // getResourceName returns the package:type/entry form, so a missing value view produces a
    // message ending in :id/text_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
