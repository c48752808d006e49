/*
 * Inflates or wraps the sg_fragment_container layout and returns typed references to its
 * FrameLayout root and the FragmentContainerView inside it. Both inflate overloads lead to bind.
 * bind looks up the child by ID and either builds the binding or throws an exception naming the
 * missing resource.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;

public final class SgFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView sgFragmentContainer;

  private SgFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView sgFragmentContainer) {
    this.rootView = rootView;
    this.sgFragmentContainer = sgFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root rather than parent, which is what bind needs; attaching is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.sg_fragment_container, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws; the one-argument
      // overload passes false and so never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgFragmentContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.sg_fragment_container;
      FragmentContainerView sgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sgFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new SgFragmentContainerBinding((FrameLayout) rootView, sgFragmentContainer);
    }
    // Here id still holds the ID whose lookup returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
