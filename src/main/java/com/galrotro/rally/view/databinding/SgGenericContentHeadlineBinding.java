/*
 * Binds the headline layout, whose one required view is a GalroTroTextView with ID text_value.
 * inflate adds the layout to the given parent and binds that parent, while bind alone checks an
 * existing view tree.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericContentHeadlineBinding implements ViewBinding {
  private final View rootView;

  public final GalroTroTextView textValue;

  private SgGenericContentHeadlineBinding(View rootView,
      GalroTroTextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentHeadlineBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the views to it, which is why bind is then called
    // on the parent rather than on a separate inflated view.
    inflater.inflate(R.layout.sg_generic_content_headline, parent);
    return bind(parent);
  }

  public static SgGenericContentHeadlineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_value;
      // A null result here means no view with this ID exists under rootView, and the break sends
      // control to the exception below.
      GalroTroTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new SgGenericContentHeadlineBinding(rootView, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
