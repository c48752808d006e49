/*
 * Binds the not-logged-in state layout: a ScrollView with a content container, a sign-in button
 * and two state text views. The inflate overloads create the layout unattached, optionally add it
 * to a parent, and delegate to bind. bind finds the four children by id in a fixed order and
 * throws as soon as one is missing, naming that view's resource id. The root ScrollView is held
 * privately and returned by getRoot.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgMsvContentStateTransactionsNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GalroTroButton galrotroSignIn;

  @NonNull
  public final GalroTroTextView stateText;

  @NonNull
  public final GalroTroTextView stateTextTwo;

  private SgMsvContentStateTransactionsNotLoggedInBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout content, @NonNull GalroTroButton galrotroSignIn,
      @NonNull GalroTroTextView stateText, @NonNull GalroTroTextView stateTextTwo) {
    this.rootView = rootView;
    this.content = content;
    this.galrotroSignIn = galrotroSignIn;
    this.stateText = stateText;
    this.stateTextTwo = stateTextTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvContentStateTransactionsNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateTransactionsNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. This means
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_msv_content_state_transactions_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateTransactionsNotLoggedInBinding bind(@NonNull View rootView) {
    int id;
    // Each failure branch sets id and breaks out of this block to the shared error path. The
    // success path returns from inside the block and never reaches that path.
    missingId: {
      // Lookups run in the order content, sign-in button, state_text, state_text_two. A layout
      // missing several of them reports only the first missing in that order.
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      GalroTroButton galrotroSignIn = ViewBindings.findChildViewById(rootView, R.id.galrotro_sign_in);
      if (galrotroSignIn == null) {
        id = R.id.galrotro_sign_in;
        break missingId;
      }

      GalroTroTextView stateText = ViewBindings.findChildViewById(rootView, R.id.state_text);
      if (stateText == null) {
        id = R.id.state_text;
        break missingId;
      }

      GalroTroTextView stateTextTwo = ViewBindings.findChildViewById(rootView, R.id.state_text_two);
      if (stateTextTwo == null) {
        id = R.id.state_text_two;
        break missingId;
      }

      // The root is cast to ScrollView here, which throws ClassCastException for a root of another
      // type, and only after all four lookups passed.
      return new SgMsvContentStateTransactionsNotLoggedInBinding((ScrollView) rootView, content,
          galrotroSignIn, stateText, stateTextTwo);
    }
    // Example: if only state_text_two is absent, the first three lookups succeed, id is set to
    // state_text_two, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
