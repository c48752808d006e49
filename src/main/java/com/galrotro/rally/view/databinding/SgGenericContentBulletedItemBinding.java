/*
 * Binds a bullet row made of an ImageView and a GalroTroTextView. inflate attaches the layout into
 * a non-null parent and calls bind on that parent, so getRoot returns the parent rather than a new
 * child view. bind can also wrap a view inflated elsewhere.
 */
package com.galrotro.rally.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.rally.view.R;

public final class SgGenericContentBulletedItemBinding implements ViewBinding {
  private final View rootView;

  public final ImageView bullet;

  public final GalroTroTextView bulletedText;

  private SgGenericContentBulletedItemBinding(View rootView, ImageView bullet,
      GalroTroTextView bulletedText) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.bulletedText = bulletedText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SgGenericContentBulletedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_generic_content_bulleted_item, parent);
    return bind(parent);
  }

  public static SgGenericContentBulletedItemBinding bind(View rootView) {
    int id;
    // The labeled block acts as the single failure exit: the first lookup that returns null breaks
    // out, and id keeps the ID that was being sought.
    missingId: {
      id = R.id.bullet;
      ImageView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.bulleted_text;
      GalroTroTextView bulletedText = ViewBindings.findChildViewById(rootView, id);
      if (bulletedText == null) {
        break missingId;
      }

      return new SgGenericContentBulletedItemBinding(rootView, bullet, bulletedText);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing bulleted_text is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
