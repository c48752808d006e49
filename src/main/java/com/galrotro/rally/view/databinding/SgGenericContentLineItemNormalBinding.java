/*
 * Holds the label and value text views of the sg_generic_content_line_item_normal layout so
 * callers reach them without repeated lookups. inflate adds the layout's views to a parent and
 * then binds against that same parent, while bind can be called on any view that already contains
 * them. Both paths share one lookup that fails fast when a required view is absent.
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

public final class SgGenericContentLineItemNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textLabel;

  @NonNull
  public final GalroTroTextView textValue;

  private SgGenericContentLineItemNormalBinding(@NonNull View rootView,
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
  public static SgGenericContentLineItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the inflated views are attached to it, so the later lookup runs under
    // parent and parent itself becomes the binding's root rather than a newly created view.
    inflater.inflate(R.layout.sg_generic_content_line_item_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static SgGenericContentLineItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out reports the first view not found; for example, a
    // label present but a value absent leaves id at R.id.text_value.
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

      return new SgGenericContentLineItemNormalBinding(rootView, textLabel, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
