/*
 * Binds the two MaskedImageView children of the sg_view_user_avatar_circle layout to final fields.
 * It uses the same ids and lookup order as SgViewUserAvatarBinding but a different layout
 * resource. inflate attaches the layout to the given parent and binds that parent, so it becomes
 * the root. bind throws on the first of the two views it cannot find.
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

public final class SgViewUserAvatarCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskedImageView userImage;

  @NonNull
  public final MaskedImageView userImageNoInfo;

  private SgViewUserAvatarCircleBinding(@NonNull View rootView, @NonNull MaskedImageView userImage,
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
  public static SgViewUserAvatarCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; its return value is not needed
    // because bind searches parent directly.
    inflater.inflate(R.layout.sg_view_user_avatar_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewUserAvatarCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup; if user_image is missing,
    // user_image_no_info is never searched.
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

      return new SgViewUserAvatarCircleBinding(rootView, userImage, userImageNoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
