/*
 * Wraps the transfer suggestion row: a user avatar, name and detail text views and a divider under
 * a RelativeLayout root. Unlike the other bindings here, inflate builds a standalone root,
 * optionally adds it to a parent, and binds against that root. bind looks up the four children in
 * a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.galrotro.android.dayofevent.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.transfer.R;
import com.galrotro.android.ui.view.UserAvatarView;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferSuggestionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GalroTroTextView textDetail;

  @NonNull
  public final GalroTroTextView textName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final UserAvatarView viewUser;

  private SgTransferSuggestionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull GalroTroTextView textDetail, @NonNull GalroTroTextView textName,
      @NonNull View viewDivider, @NonNull UserAvatarView viewUser) {
    this.rootView = rootView;
    this.textDetail = textDetail;
    this.textName = textName;
    this.viewDivider = viewDivider;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent, yet still return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.sg_transfer_suggestion_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferSuggestionViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.text_detail;
      GalroTroTextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_name;
      GalroTroTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_user;
      UserAvatarView viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // The cast makes a RelativeLayout root a precondition of bind; any other root type throws
      // ClassCastException, but only after all four lookups succeed.
      return new SgTransferSuggestionViewBinding((RelativeLayout) rootView, textDetail, textName,
          viewDivider, viewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
