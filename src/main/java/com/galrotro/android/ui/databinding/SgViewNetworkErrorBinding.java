/*
 * Binds a network error layout inflated into a caller's parent, exposing a title, a body text and
 * a retry button. inflate adds the views to the parent and binds the parent as root, and bind
 * names the first of the three ids it cannot find.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView errorBody;

  @NonNull
  public final GalroTroTextView errorTitle;

  @NonNull
  public final AppCompatButton retryButton;

  private SgViewNetworkErrorBinding(@NonNull View rootView, @NonNull GalroTroTextView errorBody,
      @NonNull GalroTroTextView errorTitle, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.errorBody = errorBody;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the views are attached to it and it becomes the root;
    // this class offers no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_view_network_error, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_body;
      GalroTroTextView errorBody = ViewBindings.findChildViewById(rootView, id);
      if (errorBody == null) {
        break missingId;
      }

      id = R.id.error_title;
      GalroTroTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // The retry view must be an AppCompatButton or a subclass; a view of another class under
      // this id throws ClassCastException at this assignment.
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new SgViewNetworkErrorBinding(rootView, errorBody, errorTitle, retryButton);
    }
    // On failure id holds the lookup that failed, for example R.id.error_title when error_body was
    // found but error_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
