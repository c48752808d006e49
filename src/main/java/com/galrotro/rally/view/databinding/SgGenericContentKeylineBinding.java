/*
 * Binds a layout whose single required child, view_keyline, is held as a plain View, so callers
 * get no widget-specific API on it. inflate attaches the layout into a parent and binds it, while
 * bind checks an existing tree.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.rally.view.R;

public final class SgGenericContentKeylineBinding implements ViewBinding {
  private final View rootView;

  public final View viewKeyline;

  private SgGenericContentKeylineBinding(View rootView, View viewKeyline) {
    this.rootView = rootView;
    this.viewKeyline = viewKeyline;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentKeylineBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_keyline, parent);
    return bind(parent);
  }

  public static SgGenericContentKeylineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_keyline;
      // Typed as View, so any view class with this ID satisfies the lookup; only its absence
      // fails.
      View viewKeyline = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyline == null) {
        break missingId;
      }

      return new SgGenericContentKeylineBinding(rootView, viewKeyline);
    }
    // Reached only through the break above, so id here is always view_keyline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
