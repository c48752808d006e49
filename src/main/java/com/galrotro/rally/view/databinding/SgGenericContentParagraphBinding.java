/*
 * Binds the single value text view of the sg_generic_content_paragraph layout. inflate attaches
 * the layout's views to the given parent and binds on it, and bind looks the view up under any
 * root it is handed. If the view is absent, no binding is built and an exception naming the ID is
 * thrown instead.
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

public final class SgGenericContentParagraphBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textValue;

  private SgGenericContentParagraphBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgGenericContentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_paragraph, parent);
    return bind(parent);
  }

  @NonNull
  public static SgGenericContentParagraphBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, leaving this block always means R.id.text_value was not found, and the
    // thrown message names that ID.
    missingId: {
      id = R.id.text_value;
      GalroTroTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so the @NonNull field is never set to null.
      return new SgGenericContentParagraphBinding(rootView, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
