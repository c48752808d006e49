/*
 * Binds the sg_keyline_view layout by inflating it straight into a required parent and using that
 * parent as the binding's root. Only the sort_divider child is looked up. There is no standalone
 * inflate overload because the layout is always added to a parent.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;

public final class SgKeylineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sortDivider;

  private SgKeylineViewBinding(@NonNull View rootView, @NonNull View sortDivider) {
    this.rootView = rootView;
    this.sortDivider = sortDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgKeylineViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout is inflated into it and then used as the root;
    // null is rejected up front with a NullPointerException carrying "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so the
    // layout's children become children of parent.
    inflater.inflate(R.layout.sg_keyline_view, parent);
    // bind receives parent, not the inflated view, so getRoot() later returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static SgKeylineViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.sort_divider;
      View sortDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortDivider == null) {
        break missingId;
      }

      return new SgKeylineViewBinding(rootView, sortDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
