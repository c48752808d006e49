/*
 * Binds the sge_msv_content_state_sdk_tickets_no_tickets layout: a ScrollView root with a
 * LinearLayout content and two GalroTroTextView children, body and title. inflate builds the view
 * tree and passes it to bind. bind looks up each child by id and fails with a NullPointerException
 * naming the first one that is missing.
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
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgeMsvContentStateSdkTicketsNoTicketsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GalroTroTextView body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GalroTroTextView title;

  /**
   * Only bind calls this, after every child lookup has succeeded, so all three fields are
   * non-null.
   */
  private SgeMsvContentStateSdkTicketsNoTicketsBinding(@NonNull ScrollView rootView,
      @NonNull GalroTroTextView body, @NonNull LinearLayout content,
      @NonNull GalroTroTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeMsvContentStateSdkTicketsNoTicketsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeMsvContentStateSdkTicketsNoTicketsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.sge_msv_content_state_sdk_tickets_no_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeMsvContentStateSdkTicketsNoTicketsBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // Each break leaves the labelled block early and skips the return, landing on the throw with
    // id still set. Example: body is found and content is missing, so id is R.id.content and the
    // title lookup never runs.
    missingId: {
      id = R.id.body;
      GalroTroTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SgeMsvContentStateSdkTicketsNoTicketsBinding((ScrollView) rootView, body, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
