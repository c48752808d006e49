/*
 * Binds the two MaskedImageView children of the sg_view_user_avatar layout to final fields.
 * inflate attaches the layout to the given parent and then calls bind on that parent, which
 * becomes the root. bind looks up user_image and then user_image_no_info, and throws on the first
 * one missing.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.MaskedImageView;

public final class SgViewUserAvatarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskedImageView userImage;

  @NonNull
  public final MaskedImageView userImageNoInfo;

  /**
   * Only bind calls this, and only after both lookups succeeded, so neither image field is ever
   * null.
   */
  private SgViewUserAvatarBinding(@NonNull View rootView, @NonNull MaskedImageView userImage,
      @NonNull MaskedImageView userImageNoInfo) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.userImageNoInfo = userImageNoInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime; this rejects a null parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_view_user_avatar, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewUserAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.user_image;
      MaskedImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_no_info;
      MaskedImageView userImageNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (userImageNoInfo == null) {
        break missingId;
      }

      return new SgViewUserAvatarBinding(rootView, userImage, userImageNoInfo);
    }
    // Reached only through a break; id is the lookup that failed, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
