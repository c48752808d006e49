/*
 * Binds the sg_fragment_more_info_dialog layout: a ScrollView root holding a title, a body, a
 * keyline view and a close button. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then call bind. bind resolves each child by ID in a fixed order
 * and stops at the first one that is missing. Callers read the public final fields directly and
 * never see a partly filled binding.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgFragmentMoreInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GalroTroTextView body;

  @NonNull
  public final GalroTroButton closeButton;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final View keyline;

  @NonNull
  public final GalroTroTextView title;

  private SgFragmentMoreInfoDialogBinding(@NonNull ScrollView rootView,
      @NonNull GalroTroTextView body, @NonNull GalroTroButton closeButton,
      @NonNull ScrollView container, @NonNull View keyline, @NonNull GalroTroTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeButton = closeButton;
    this.container = container;
    this.keyline = keyline;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentMoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentMoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sg_fragment_more_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgFragmentMoreInfoDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id naming the view that
    // was not found; for example, if body exists but close_button does not, id equals
    // R.id.close_button when the exception is built.
    missingId: {
      id = R.id.body;
      GalroTroTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_button;
      GalroTroButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is not looked up; it is the root itself cast to ScrollView, so container and
      // getRoot() return the same object.
      ScrollView container = (ScrollView) rootView;

      id = R.id.keyline;
      View keyline = ViewBindings.findChildViewById(rootView, id);
      if (keyline == null) {
        break missingId;
      }

      id = R.id.title;
      GalroTroTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor is reached only after all four lookups succeed, so every @NonNull field is
      // set.
      return new SgFragmentMoreInfoDialogBinding((ScrollView) rootView, body, closeButton,
          container, keyline, title);
    }
    // getResourceName turns the failing integer ID back into its full resource name for the
    // exception text; it throws its own exception if that ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
