/*
 * Wraps one inflated account-entry row: inflate builds the view tree from
 * R.layout.sso_linked_galrotro_account_entry and passes it to bind, which looks up each required
 * child by id and then calls the private constructor. The root view also serves as accountButton,
 * so getRoot and that field return the same FrameLayout. A missing child stops construction with a
 * NullPointerException naming the absent resource id, so a caller never receives a partly filled
 * binding.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * Holds typed references to the views of the sso_linked_galrotro_account_entry layout; every field
 * is non-null once bind returns.
 */
public final class SsoLinkedGalrotroAccountEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountButton;

  @NonNull
  public final FontTextView accountDescription;

  @NonNull
  public final ImageView linkedIcon;

  @NonNull
  public final GalroTroSignInButton galrotroLoginButton;

  @NonNull
  public final TextView transButton;

  /**
   * Only bind calls this, after every lookup has succeeded, and it passes the same object as both
   * rootView and accountButton.
   */
  private SsoLinkedGalrotroAccountEntryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountButton, @NonNull FontTextView accountDescription,
      @NonNull ImageView linkedIcon, @NonNull GalroTroSignInButton galrotroLoginButton,
      @NonNull TextView transButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.accountDescription = accountDescription;
    this.linkedIcon = linkedIcon;
    this.galrotroLoginButton = galrotroLoginButton;
    this.transButton = transButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoLinkedGalrotroAccountEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets layout params from it; attachment
   * happens through addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static SsoLinkedGalrotroAccountEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sso_linked_galrotro_account_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoLinkedGalrotroAccountEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block reports exactly that view; e.g. if linked_icon is absent,
    // account_description has already been found and the message names linked_icon.
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before any child
      // lookup runs.
      FrameLayout accountButton = (FrameLayout) rootView;

      id = R.id.account_description;
      FontTextView accountDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.linked_icon;
      ImageView linkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedIcon == null) {
        break missingId;
      }

      id = R.id.galrotro_login_button;
      GalroTroSignInButton galrotroLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (galrotroLoginButton == null) {
        break missingId;
      }

      id = R.id.trans_button;
      TextView transButton = ViewBindings.findChildViewById(rootView, id);
      if (transButton == null) {
        break missingId;
      }

      return new SsoLinkedGalrotroAccountEntryBinding((FrameLayout) rootView, accountButton,
          accountDescription, linkedIcon, galrotroLoginButton, transButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
