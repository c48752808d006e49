/*
 * Holds typed references to the views of the sg_contact_support_fragment layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID once and
 * returns an immutable binding, or throws naming the first ID not found.
 */
package com.galrotro.android.support.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.support.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final FrameLayout layoutContactSupportFragmentContainer;

  @NonNull
  public final GalroTroTextView supportTitle;

  private SgContactSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull FrameLayout layoutContactSupportFragmentContainer,
      @NonNull GalroTroTextView supportTitle) {
    this.rootView = rootView;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutContactSupportFragmentContainer = layoutContactSupportFragmentContainer;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while still returning the
    // layout root rather than parent. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sg_contact_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgContactSupportFragmentBinding bind(@NonNull View rootView) {
    // The root itself serves as layoutBottomSheet, so both fields hold the same object. A root
    // that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout layoutBottomSheet = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing. For
    // example, if the container is found but support_title is not, the message names
    // support_title.
    missingId: {
      id = R.id.layout_contact_support_fragment_container;
      FrameLayout layoutContactSupportFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactSupportFragmentContainer == null) {
        break missingId;
      }

      id = R.id.support_title;
      GalroTroTextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      return new SgContactSupportFragmentBinding((ConstraintLayout) rootView, layoutBottomSheet,
          layoutContactSupportFragmentContainer, supportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
