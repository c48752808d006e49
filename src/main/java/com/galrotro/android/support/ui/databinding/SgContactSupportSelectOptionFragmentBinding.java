/*
 * Holds typed references to the views of sg_contact_support_select_option_fragment, whose root is
 * an SgMaxHeightFrameLayout holding a RecyclerView. Both inflate overloads inflate the tree and
 * pass its root to bind. bind finds recycler_options by ID and returns an immutable binding, or
 * throws naming that ID.
 */
package com.galrotro.android.support.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.support.ui.R;
import com.galrotro.android.ui.view.SgMaxHeightFrameLayout;

public final class SgContactSupportSelectOptionFragmentBinding implements ViewBinding {
  @NonNull
  private final SgMaxHeightFrameLayout rootView;

  @NonNull
  public final SgMaxHeightFrameLayout layoutContactSupportSelectOptionFragmentContainer;

  @NonNull
  public final RecyclerView recyclerOptions;

  private SgContactSupportSelectOptionFragmentBinding(@NonNull SgMaxHeightFrameLayout rootView,
      @NonNull SgMaxHeightFrameLayout layoutContactSupportSelectOptionFragmentContainer,
      @NonNull RecyclerView recyclerOptions) {
    this.rootView = rootView;
    this.layoutContactSupportSelectOptionFragmentContainer = layoutContactSupportSelectOptionFragmentContainer;
    this.recyclerOptions = recyclerOptions;
  }

  @Override
  @NonNull
  public SgMaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgContactSupportSelectOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgContactSupportSelectOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, while passing parent still lets
    // its layout params apply. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.sg_contact_support_select_option_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgContactSupportSelectOptionFragmentBinding bind(@NonNull View rootView) {
    // The container field is the root view itself, so rootView and
    // layoutContactSupportSelectOptionFragmentContainer are the same object. A root of another
    // type throws ClassCastException before any lookup.
    SgMaxHeightFrameLayout layoutContactSupportSelectOptionFragmentContainer = (SgMaxHeightFrameLayout) rootView;

    int id;
    // Only one child is required, so a break here always means recycler_options was not found
    // among the root's descendants.
    missingId: {
      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      return new SgContactSupportSelectOptionFragmentBinding((SgMaxHeightFrameLayout) rootView,
          layoutContactSupportSelectOptionFragmentContainer, recyclerOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
