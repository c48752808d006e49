/*
 * Binds a layout whose only required child is an ImageView with ID image. inflate attaches the
 * layout to a parent and binds it, and bind alone wraps an existing view.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.rally.view.R;

public final class SgGenericContentImageBinding implements ViewBinding {
  private final View rootView;

  public final ImageView image;

  private SgGenericContentImageBinding(View rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent itself.
    return rootView;
  }

  public static SgGenericContentImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_image, parent);
    return bind(parent);
  }

  public static SgGenericContentImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // A null result means the tree under rootView lacks this ID; control leaves the block and
      // the exception below reports the image ID by name.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new SgGenericContentImageBinding(rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
