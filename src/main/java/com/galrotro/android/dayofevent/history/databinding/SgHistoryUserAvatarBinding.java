/*
 * Binds the user avatar layout, whose root is itself a UserAvatarView, so no child lookups are
 * needed. bind exposes that single view both as the root and as the user field.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.view.UserAvatarView;

public final class SgHistoryUserAvatarBinding implements ViewBinding {
  @NonNull
  private final UserAvatarView rootView;

  @NonNull
  public final UserAvatarView user;

  private SgHistoryUserAvatarBinding(@NonNull UserAvatarView rootView,
      @NonNull UserAvatarView user) {
    this.rootView = rootView;
    this.user = user;
  }

  @Override
  @NonNull
  public UserAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgHistoryUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgHistoryUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only after inflation, so parent must be non-null whenever attachToParent
    // is true. bind always receives the inflated root.
    View root = inflater.inflate(R.layout.sg_history_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgHistoryUserAvatarBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail at once with the message rootView, instead of
    // producing a binding that wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is anything other than a
    // UserAvatarView.
    UserAvatarView user = (UserAvatarView) rootView;

    return new SgHistoryUserAvatarBinding((UserAvatarView) rootView, user);
  }
}
