/*
 * Holds typed references to three views found under a parent: two GalroTroTextView and one
 * SgDummyTextView. inflate adds the layout's views straight into the given parent and then binds
 * that parent, so getRoot returns the caller's ViewGroup rather than a new view.
 */
package com.galrotro.android.support.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.support.ui.R;
import com.galrotro.android.ui.view.SgDummyTextView;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgContactSupportOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textPrimary;

  @NonNull
  public final GalroTroTextView textSecondary;

  @NonNull
  public final SgDummyTextView viewDummy;

  private SgContactSupportOptionItemViewBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textPrimary, @NonNull GalroTroTextView textSecondary,
      @NonNull SgDummyTextView viewDummy) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgContactSupportOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it and then used as the binding
    // root. A null parent fails here with an exception whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent and returns parent, so the return value is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.sg_contact_support_option_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgContactSupportOptionItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order text_primary, text_secondary, view_dummy. The first one not found
    // ends the block with id still set to it, and the exception names that resource.
    missingId: {
      id = R.id.text_primary;
      GalroTroTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      GalroTroTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.view_dummy;
      SgDummyTextView viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      return new SgContactSupportOptionItemViewBinding(rootView, textPrimary, textSecondary,
          viewDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
