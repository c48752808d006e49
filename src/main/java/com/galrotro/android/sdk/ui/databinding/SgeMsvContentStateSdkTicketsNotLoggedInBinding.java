/*
 * Binds the sge_msv_content_state_sdk_tickets_not_logged_in layout: a ScrollView root with a
 * content LinearLayout, title and body GalroTroTextViews and a GalroTroSignInButton. inflate
 * creates the tree and passes it to bind. bind resolves the four children by id and either returns
 * a binding holding all of them or throws NullPointerException naming the first missing id.
 */
package com.galrotro.android.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.sdk.ui.R;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgeMsvContentStateSdkTicketsNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GalroTroTextView body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GalroTroSignInButton galrotroSignIn;

  @NonNull
  public final GalroTroTextView title;

  /**
   * Private so that instances come only from bind, which supplies each child only after checking
   * it is non-null.
   */
  private SgeMsvContentStateSdkTicketsNotLoggedInBinding(@NonNull ScrollView rootView,
      @NonNull GalroTroTextView body, @NonNull LinearLayout content,
      @NonNull GalroTroSignInButton galrotroSignIn, @NonNull GalroTroTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.galrotroSignIn = galrotroSignIn;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, which callers add to a hierarchy themselves when they inflated
    // with attachToParent false.
    return rootView;
  }

  @NonNull
  public static SgeMsvContentStateSdkTicketsNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeMsvContentStateSdkTicketsNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the addView below attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sge_msv_content_state_sdk_tickets_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeMsvContentStateSdkTicketsNotLoggedInBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Children are checked in the order body, content, galrotroSignIn, title; id is the first one
    // missing. Example: with only title absent, the error names R.id.title.
    missingId: {
      id = R.id.body;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the id.
      GalroTroTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The sign-in button must be a GalroTroSignInButton in the layout, since the result is typed
      // to that class.
      id = R.id.galrotro_sign_in;
      GalroTroSignInButton galrotroSignIn = ViewBindings.findChildViewById(rootView, id);
      if (galrotroSignIn == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose top element is another class throws
      // ClassCastException here rather than the missing-id error.
      return new SgeMsvContentStateSdkTicketsNotLoggedInBinding((ScrollView) rootView, body, content,
          galrotroSignIn, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
