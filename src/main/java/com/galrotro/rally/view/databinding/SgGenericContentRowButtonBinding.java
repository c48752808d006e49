/*
 * Binds the chevron image and the text view of the sg_generic_content_row_button layout. inflate
 * places the layout's views inside the given parent and binds on that parent, and bind searches
 * any supplied root for both IDs. The two lookups run in a fixed order, and the first one that
 * finds nothing ends binding with an exception naming that ID.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericContentRowButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final GalroTroTextView text;

  private SgGenericContentRowButtonBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull GalroTroTextView text) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgGenericContentRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_row_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SgGenericContentRowButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The chevron is checked before the text, so when both are missing the message names only
      // chevron.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.text;
      // The generic lookup casts to the declared type, so a view with this ID that is not a
      // GalroTroTextView throws ClassCastException rather than the missing-ID error.
      GalroTroTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SgGenericContentRowButtonBinding(rootView, chevron, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
